/*
 * Shows a full-screen ViewPager filled by MyPagerAdapter and opened at the index passed in the
 * intent's id extra. The title is blank, and the up button closes the activity. It also passes the
 * private preference file and the ad container to Utility.isPremium.
 */
package net.calvibex.poetforugh;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import ir.adad.AdView;

import net.calvibex.poetforugh.util.Utility;

public class FullImageActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_full_image);
		setTitle("");
		


		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		AdView banner = (AdView) findViewById(R.id.ad);

		SharedPreferences isP = this.getSharedPreferences("ISPREMIUMPREFS", Context.MODE_PRIVATE);
		Utility ut = new Utility();
		ut.isPremium(isP, adLayout);

		Intent in = getIntent();
		// getExtras() is null when the intent carries no extras, so callers must always put id; if
		// only the key is missing, getInt returns 0, the first page.
		int pos = in.getExtras().getInt("id");

		MyPagerAdapter adapter = new MyPagerAdapter();
		ViewPager myPager = (ViewPager) findViewById(R.id.myfivepanelpager);
		myPager.setAdapter(adapter);
		// Must follow setAdapter, because a pager without an adapter has no pages to move to.
		myPager.setCurrentItem(pos);
		
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Up simply finishes this activity and returns to whichever activity lies beneath it.
		if (item.getItemId() == android.R.id.home) {
			finish();

			return true;
		}
		return super.onOptionsItemSelected(item);
		
	}

	


}
