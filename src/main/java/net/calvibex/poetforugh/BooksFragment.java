/*
 * Shows a fixed, two-level catalogue of book titles and their poem titles in an expandable list,
 * and opens PoetActivity for whichever poem is tapped. onCreateView inflates the layout and calls
 * prepareListData to fill the header list and the header-to-children map. It then hands both to
 * ExpandableListAdapter before wiring the listeners. Only the group and child indexes travel to
 * PoetActivity, never the titles, so what that activity receives for a row depends entirely on the
 * order of entries in prepareListData.
 */
package net.calvibex.poetforugh;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ExpandableListView.OnGroupCollapseListener;
import android.widget.ExpandableListView.OnGroupExpandListener;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BooksFragment extends SherlockFragment {
	ExpandableListView expListView;
	ExpandableListAdapter listAdapter;
	/**
	 * Group titles in display order; each title is also the key for its poems in listDataChild.
	 */
	List<String> listDataHeader;
	/**
	 * Maps each group title to its poem titles. It is replaced with a new map on every
	 * prepareListData call, so a new view never reuses old lists.
	 */
	HashMap<String, List<String>> listDataChild;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment adds the returned view to container itself;
		// attaching it here as well would give the view two parents.
		View rootView = inflater.inflate(R.layout.fragment_books, container, false);
		
		// Replaces the host activity's title with a fixed Persian label each time this view is
		// created.
		getActivity().setTitle("آثار");
		
		expListView = (ExpandableListView) rootView.findViewById(R.id.lvExp);
		// Must run before the adapter is built, because listDataHeader and listDataChild stay null
		// until prepareListData assigns them.
		prepareListData();
		
		listAdapter=new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
		expListView.setAdapter(listAdapter);
		
	    
 		
 		
 		// Returning false leaves the click unhandled, so the list still expands or collapses the
 		// tapped group by default; returning true would stop groups from opening.
 		expListView.setOnGroupClickListener(new OnGroupClickListener() {
 	        @Override
 	        public boolean onGroupClick(ExpandableListView parent, View v,
 	                int groupPosition, long id) {
 	            return false;
 	        }
 	    });
 		
 		
 		expListView.setOnGroupExpandListener(new OnGroupExpandListener() {

 	        @Override
 	        public void onGroupExpand(int groupPosition) {

 	           }
 	    });
 		
 		expListView.setOnGroupCollapseListener(new OnGroupCollapseListener() {

 	        @Override
 	        public void onGroupCollapse(int groupPosition) {

 	           }
 	    });
 		
 		expListView.setOnChildClickListener(new OnChildClickListener() {

 	        @Override
 	        public boolean onChildClick(ExpandableListView parent, View v,
 	                int groupPosition, int childPosition, long id) {
 	               // groupPosition indexes listDataHeader and childPosition indexes that group's
 	               // list, both zero-based: tapping the third poem of the second group sends 1 and
 	               // 2. Inserting or removing a title shifts the positions sent for every later
 	               // title in that group.
 	               Intent intent = new Intent(getActivity(),PoetActivity.class);
 	        	  intent.putExtra("groupPosition", groupPosition);
 	              intent.putExtra("childPosition", childPosition);
 	              startActivity(intent);
 	            // The activity has already been started by this point; false only reports the
 	            // click to the list as unhandled.
 	            return false;
 	        }
 	    });
 		
 		
		return rootView;
    }
	 /**
	  * Builds new collections on each call and replaces whatever the fields held, so calling it
	  * again rebuilds the same data instead of appending duplicates.
	  */
	 private void prepareListData() {
		 listDataHeader = new ArrayList<String>();
	        listDataChild = new HashMap<String, List<String>>();
	 
	        // The order of these adds fixes groupPosition, and the first add is position 0. Titles
	        // must stay distinct, because a repeated title would overwrite an earlier entry in
	        // listDataChild and two groups would show the same children.
	        listDataHeader.add("اسیر");
	        listDataHeader.add("دیوار");
	        listDataHeader.add("عصیان");
	        listDataHeader.add("تولدی دیگر");
	        listDataHeader.add("ایمان بیاوریم");
	 
	        // 44 entries, so childPosition runs from 0 to 43 for this group; their order decides
	        // which position each title sends on click.
	        List<String> ASIR = new ArrayList<String>();
	        ASIR.add("شب و هوس");
	        ASIR.add("شعله رمیده");
	        ASIR.add("رمیده");
	        ASIR.add("خاطرات");
	        ASIR.add("رویا");
	        ASIR.add("هر جایی");
	        ASIR.add("اسیر");
	        ASIR.add("بوسه");
	        ASIR.add("ناآشنا");
	        ASIR.add("حسرت");
	        ASIR.add("یادی از گذشته");
	        ASIR.add("پاییز");
	        ASIR.add("وداع");
	        ASIR.add("افسانه تلخ");
	        ASIR.add("گریز و درد");
	        ASIR.add("انتقام");
	        ASIR.add("دیو شب");
	        ASIR.add("عصیان");
	        ASIR.add("شراب و خون");
	        ASIR.add("دیدار تلخ");
	        ASIR.add("گمگشته");
	        ASIR.add("از یاد رفته");
	        ASIR.add("ناشناس");
	        ASIR.add("چشم براه");
	        ASIR.add("آینه شکسته");
	        ASIR.add("دعوت");
	        ASIR.add("خسته");
	        ASIR.add("بازگشت");
	        ASIR.add("نقش  پنهان");
	        ASIR.add("بیمار");
	        ASIR.add("مهمان");
	        ASIR.add("راز من");
	        ASIR.add("دختر و بهار");
	        ASIR.add("خانه متروک");
	        ASIR.add("یک شب");
	        ASIR.add("در برابر  خدا");
	        ASIR.add("ای ستاره ها");
	        ASIR.add("حلقه");
	        ASIR.add("اندوه");
	        ASIR.add("صبر سنگ");
	        ASIR.add("از دوست داشتن");
	        ASIR.add("خواب");
	        ASIR.add("صدایی در شب");
	        ASIR.add("دریایی");
	       
	        
	        // 25 entries, childPosition 0 to 24.
	        List<String> DIVAR = new ArrayList<String>();
	        DIVAR.add("گناه");
	        DIVAR.add("رویا");
	        DIVAR.add("نغمه درد");
	        DIVAR.add("گمشده");
	        DIVAR.add("اندوه پرست");
	        DIVAR.add("قربانی");
	        DIVAR.add("آرزو");
	        DIVAR.add("آبتنی");
	        DIVAR.add("سپیده عشق");
	        DIVAR.add("بر گور لیلی");
	        DIVAR.add("اعتراف");
	        DIVAR.add("یاد یک روز");
	        DIVAR.add("موج");
	        DIVAR.add("شوق");
	        DIVAR.add("اندوه تنهایی");
	        DIVAR.add("قصه ای در شب");
	        DIVAR.add("شکست نیاز");
	        DIVAR.add("شکوفه اندوه");
	        DIVAR.add("پاسخ");
	        DIVAR.add("دیوار");
	        DIVAR.add("ستیزه");
	        DIVAR.add("قهر");
	        DIVAR.add("تشنه");
	        DIVAR.add("ترس");
	        DIVAR.add("دنیای سایه ها");

	        // 17 entries, childPosition 0 to 16. Some titles here also appear in other groups; the
	        // click sends indexes rather than text, so groupPosition still tells the repeats
	        // apart.
	        List<String> Esyan = new ArrayList<String>();
	        Esyan.add("عصیان  بندگی");
	        Esyan.add("عصیان   خدایی");
	        Esyan.add("عصیان   خدا");
	        Esyan.add("شعری  برای تو");
	        Esyan.add("پوچ");
	        Esyan.add("دیر");
	        Esyan.add("صدا");
	        Esyan.add("بلور رویا");
	        Esyan.add("ظلمت");
	        Esyan.add("گره");
	        Esyan.add("بازگشت");
	        Esyan.add("از راهی دور");
	        Esyan.add("رهگذر");
	        Esyan.add("سرود زیبایی");
	        Esyan.add("جنون");
	        Esyan.add("بعد ها");
	        Esyan.add("زندگی");
	        
	        
	        // 35 entries, childPosition 0 to 34.
	        List<String> tavalodiyeDigar = new ArrayList<String>();
	        tavalodiyeDigar.add("آن روزها");
	        tavalodiyeDigar.add("گذران");
	        tavalodiyeDigar.add("آفتاب می شود");
	        tavalodiyeDigar.add("روی خاک");
	        tavalodiyeDigar.add("شعر سفر");
	        tavalodiyeDigar.add("باد ما را خواهد برد");
	        tavalodiyeDigar.add("غزل");
	        tavalodiyeDigar.add("در آبهای  سبز تابستان");
	        tavalodiyeDigar.add("میان تاریکی");
	        tavalodiyeDigar.add("بر او ببخشایید");
	        tavalodiyeDigar.add("دریافت");
	        tavalodiyeDigar.add("وصل");
	        tavalodiyeDigar.add("عاشقانه");
	        tavalodiyeDigar.add("پرسش");
	        tavalodiyeDigar.add("دیوار های مرز");
	        tavalodiyeDigar.add("جمعه");
	        tavalodiyeDigar.add("عروسک کوکی");
	        tavalodiyeDigar.add("تنهایی ماه");
	        tavalodiyeDigar.add("معشوق من");
	        tavalodiyeDigar.add("در خیابانهای سرد شب");
	        tavalodiyeDigar.add("در غروبی ابدی");
	        tavalodiyeDigar.add("مرداب");
	        tavalodiyeDigar.add("آیه های زمینی");
	        tavalodiyeDigar.add("هدیه");
	        tavalodiyeDigar.add("دیدار در شب");
	        tavalodiyeDigar.add("وهم سبز");
	        tavalodiyeDigar.add("جفت");
	        tavalodiyeDigar.add("فتح باغ");
	        tavalodiyeDigar.add("گل سرخ");
	        tavalodiyeDigar.add("به علی گفت مادرش روزی");
	        tavalodiyeDigar.add("پرنده  فقط یک پرنده بود");
	        tavalodiyeDigar.add("ای مرز پرگهر");
	        tavalodiyeDigar.add("به آفتاب سلامی دوباره خواهم داد");
	        tavalodiyeDigar.add("من از تو می مردم");
	        tavalodiyeDigar.add("تولدی دیگر");
	        
	        
	        // 7 entries, childPosition 0 to 6.
	        List<String> EmanBeiavorim = new ArrayList<String>();
	        EmanBeiavorim.add("ایمان بیاوریم به آغاز فصل سرد");
	        EmanBeiavorim.add("بعد از تو");
	        EmanBeiavorim.add("پنجره");
	        EmanBeiavorim.add("دلم برای باغچه میسوزد");
	        EmanBeiavorim.add("کسی که مثل هیچ کس نیست");
	        EmanBeiavorim.add("تنها صداست که می ماند");
	        EmanBeiavorim.add("پرنده مردنی نیست");
	 
	        
	        
	        // Each list is keyed by the header at the same index, so listDataHeader.get(i) must
	        // pair with the i-th list built above. Reordering the headers without reordering these
	        // puts would attach the wrong poems to a group.
	        listDataChild.put(listDataHeader.get(0), ASIR); // Header, Child data
	        listDataChild.put(listDataHeader.get(1), DIVAR);
	        listDataChild.put(listDataHeader.get(2), Esyan);
	        listDataChild.put(listDataHeader.get(3), tavalodiyeDigar);
	        listDataChild.put(listDataHeader.get(4), EmanBeiavorim);
	        
	    }
}
