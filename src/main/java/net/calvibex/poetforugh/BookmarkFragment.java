/*
 * Lists bookmarked poems read from the database and opens one when it is tapped. onCreateView sets
 * up the ad area, the font and the empty-state layout. onActivityCreated and onResume each rebuild
 * the adapter from getAllPoems, turning each poem's group and item numbers into a title through
 * whichPoem. The poems field holds the list the adapter was last built from, and onListItemClick
 * looks up a row in it by position.
 */
package net.calvibex.poetforugh;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListFragment;

import ir.adad.AdView;

import java.util.List;

import net.calvibex.poetforugh.util.Utility;

public class BookmarkFragment extends SherlockListFragment {
	
	int count=0;
	List<Poem> poems;
	RelativeLayout rl;
	
	public BookmarkFragment() { }
	
	
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_bookmark, container,
				false);

		getActivity().setTitle("نشان شده ها");
		
		LinearLayout adLayout = (LinearLayout) rootView.findViewById(R.id.adLayout);
		AdView ad =(AdView)rootView.findViewById(R.id.ad);
		
		SharedPreferences isP = getActivity().getSharedPreferences("ISPREMIUMPREFS", 0);  
		new Utility().isPremium(isP, adLayout);
		
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),
				"IRYekan.ttf");

		final TextView tv = (TextView) rootView.findViewById(R.id.textView1);
		tv.setTypeface(tf);

		DatabaseHandler db = new DatabaseHandler(getActivity());
		rl = (RelativeLayout) rootView
				.findViewById(R.id.relativeLayoutIfPoemsIsEmpty);

		// The empty-state layout is hidden when at least one poem is stored.
		if (!db.getAllPoems().isEmpty()) {
			rl.setVisibility(View.GONE);
		}
		
		
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Adapter rows are added in the same order as poems, so a list position is also an index
		// into poems.
		NewSampleAdapter adapter = new NewSampleAdapter(getActivity());
		DatabaseHandler db = new DatabaseHandler(getActivity());
		String tempPoemTitle;
		poems = db.getAllPoems();

		for (Poem temp : poems) {
			tempPoemTitle = whichPoem(temp._group_number, temp._item_number);
			adapter.add(new NewSampleItem(tempPoemTitle));
		}
		
		setListAdapter(adapter);
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(getActivity(), PoetActivity.class);
		// The group and item numbers are passed under the extras groupPosition and childPosition,
		// which PoetActivity receives to pick the book and the poem.
		intent.putExtra("groupPosition", poems.get(position)._group_number);
		intent.putExtra("childPosition", poems.get(position)._item_number);
		startActivity(intent);
				
		
	}
	
	@Override
	public void onResume() {
		// The whole list is rebuilt on every resume, so bookmarks added or removed while another
		// screen was showing appear here. This repeats the work of onActivityCreated on the first
		// start.
		NewSampleAdapter adapter = new NewSampleAdapter(getActivity());
		DatabaseHandler db = new DatabaseHandler(getActivity());
		String tempPoemTitle;
		// Only shows the empty-state layout here; it is hidden only in onCreateView.
		if (db.getAllPoems().isEmpty()) {
			rl.setVisibility(View.VISIBLE);
		}
		
		poems = db.getAllPoems();
		
		for (Poem temp : poems) {
			tempPoemTitle = whichPoem(temp._group_number, temp._item_number);
			adapter.add(new NewSampleItem(tempPoemTitle));
		}
		
		setListAdapter(adapter);
		
		
		super.onResume();
	}
	
	/**
	 * Holds the display title for one bookmark row.
	 */
	private class NewSampleItem {
		public String tag;
		public NewSampleItem(String tag) {
			this.tag = tag;
		}
	}
	public class NewSampleAdapter extends ArrayAdapter<NewSampleItem> {

		public NewSampleAdapter(Context context) {
			// Resource id 0 is passed because getView below inflates its own row layout and does
			// not use ArrayAdapter's default view.
			super(context, 0);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row view is reused when given, so list_item_bookmark is inflated only for
			// new rows.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(
						R.layout.list_item_bookmark, null);
			}
			TextView title = (TextView) convertView
					.findViewById(R.id.bookmark_list_item_tv);
			title.setText(getItem(position).tag);
			return convertView;
		}
	}
	/**
	 * Maps group numbers 0 to 4 to five title arrays and returns the entry at childPosition.
	 * Example: group 1 with child 3 returns the fourth title in book_2_title. Callers must pass a
	 * group from 0 to 4 and a child index within that book's array.
	 */
	public String whichPoem(int groupPosition, int childPosition) {
		String[] poemsTitle = null;

		if (groupPosition == 0) {
			poemsTitle = getResources().getStringArray(R.array.book_1_title);
		} else if (groupPosition == 1) {
			poemsTitle = getResources().getStringArray(R.array.book_2_title);
		} else if (groupPosition == 2) {
			poemsTitle = getResources().getStringArray(R.array.book_3_title);
		} else if (groupPosition == 3) {
			poemsTitle = getResources().getStringArray(R.array.book_4_title);
		} else if (groupPosition == 4) {
			poemsTitle = getResources().getStringArray(R.array.book_5_title);
		}
		return poemsTitle[childPosition];
	}
}
