/*
 * Shows a biography text from string resources and styles it from a stored display setting.
 * onCreateView inflates the layout, passes the premium preferences and the ad layout to
 * Utility.isPremium, and loads two asset fonts. It then makes sure a setting row exists and calls
 * changeFontAndSize, which needs tv, both fonts and setting to be assigned first.
 */
package net.calvibex.poetforugh;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import ir.adad.AdView;

import net.calvibex.poetforugh.util.Utility;

public class BioFragment extends SherlockFragment{

	TextView tv;
	DatabaseHandler db;
	Typeface tfBCOMPSET;
	Typeface tfBROYA;
	Setting setting;
	/**
	 * Starts at 0 and is only ever raised to 5 in changeFontAndSize; nothing resets it on this
	 * instance.
	 */
	int extraTextSize=0;

	public BioFragment() { }

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_bio, container, false);
		
		getActivity().setTitle("زندگی نامه");
		
		LinearLayout adLayout = (LinearLayout) rootView.findViewById(R.id.adLayout);
		AdView ad =(AdView)rootView.findViewById(R.id.ad);
		
		SharedPreferences isP = getActivity().getSharedPreferences("ISPREMIUMPREFS", 0);  
		new Utility().isPremium(isP, adLayout);
		
		tv = (TextView) rootView.findViewById(R.id.textView1);
		tv.setText(getResources().getString(R.string.bio));
		db = new DatabaseHandler(getActivity());
		tfBCOMPSET = Typeface.createFromAsset(getActivity().getAssets(),"BCOMPSET.TTF");
		tfBROYA = Typeface.createFromAsset(getActivity()
				.getAssets(), "BROYA.TTF");
	    
	    // Seeds a default setting (size 70, family radio2, last value 0) when the table is empty,
	    // so the get(0) below always has a row to read.
	    if(db.getSetting().isEmpty()){
	    	db.addSetting(new Setting(70, R.id.radio2, 0));
	    }
	    setting = db.getSetting().get(0);
		
	    changeFontAndSize();
	    
		return rootView;
	}

	

	/**
	 * Size in sp is font_size/20 + 13 + extraTextSize with integer division, and extraTextSize
	 * becomes 5 for any family other than radio0. Example: size 70 with radio2 gives
	 * 3 + 13 + 5 = 21sp.
	 */
	private void changeFontAndSize() {
		if(setting.get_font_family()!=R.id.radio0)
			extraTextSize=5;
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, setting.get_font_size()/20 + 13 + extraTextSize);
		
		
		// Any family id other than radio1 and radio2, radio0 included, keeps the text view's
		// current typeface and only gets the size change.
		switch (setting.get_font_family()) {
		case R.id.radio1:
			tv.setTypeface(tfBCOMPSET);
			break;
		case R.id.radio2:
			tv.setTypeface(tfBROYA);
			break;
		default:
			break;
		}
		
	}

	
}
