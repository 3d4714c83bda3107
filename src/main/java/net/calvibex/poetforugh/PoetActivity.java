/*
 * Shows one poem chosen by the groupPosition and childPosition intent extras, styles its text from
 * the stored Setting, and lets the user share it or toggle it as a bookmark stored through
 * DatabaseHandler. onCreate loads the setting, creating a default row when none exists, applies
 * font and size, then picks the text and title arrays for the group. The bookmark action is a
 * cycle: onOptionsItemSelected changes the database and sets isSelected, invalidateOptionsMenu
 * triggers onPrepareOptionsMenu, and isImportant reads the database again to swap in the matching
 * menu item.
 */
package net.calvibex.poetforugh;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;

import ir.adad.AdView;

import net.calvibex.poetforugh.util.Utility;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PoetActivity extends SherlockActivity {

	Typeface tfBCOMPSET;
	Typeface tfBROYA;
	TextView poetText;
	TextView poetTitle;
	DatabaseHandler db;
	int groupPosition;
	int childPosition;
	/**
	 * Set when the bookmark item was just toggled so the next onPrepareOptionsMenu rebuilds that
	 * item; cleared there once the menu has been swapped.
	 */
	boolean isSelected;
	Setting setting;
	/**
	 * Extra sp added to the poem text whenever the chosen font is not the radio0 one.
	 */
	int extraTextSize = 0;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("آثار");
		setContentView(R.layout.activity_poet);
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		AdView ad = (AdView) findViewById(R.id.ad);
		SharedPreferences isP = getSharedPreferences("ISPREMIUMPREFS", 0);
		Utility u = new Utility();
		u.isPremium(isP, adLayout);
		db = new DatabaseHandler(this);
		tfBCOMPSET = Typeface.createFromAsset(getAssets(), "BCOMPSET.TTF");
		tfBROYA = Typeface.createFromAsset(getAssets(), "BROYA.TTF");
		// A default Setting with size 70, font radio2 and background 0 is stored on first run, so
		// get(0) below has a row to read.
		if (db.getSetting().isEmpty()) {
			db.addSetting(new Setting(70, R.id.radio2, 0));
		}
		setting = db.getSetting().get(0);
		String[] poems = null;
		String[] poemsTitle = null;
		poetTitle = (TextView) findViewById(R.id.tv_poet_title);
		poetText = (TextView) findViewById(R.id.tv_poet_text);
		changeFontAndSize();
		groupPosition = getIntent().getExtras().getInt("groupPosition");
		childPosition = getIntent().getExtras().getInt("childPosition");
		// Group n reads text array book_n and title array book_(n+1)_title, the same pairing
		// SearchFragment uses; a group outside 0 to 4 leaves both arrays null.
		if (groupPosition == 0) {
			poems = getResources().getStringArray(R.array.book_0);
			poemsTitle = getResources().getStringArray(R.array.book_1_title);
		} else if (groupPosition == 1) {
			poems = getResources().getStringArray(R.array.book_1);
			poemsTitle = getResources().getStringArray(R.array.book_2_title);
		} else if (groupPosition == 2) {
			poems = getResources().getStringArray(R.array.book_2);
			poemsTitle = getResources().getStringArray(R.array.book_3_title);
		} else if (groupPosition == 3) {
			poems = getResources().getStringArray(R.array.book_3);
			poemsTitle = getResources().getStringArray(R.array.book_4_title);
		} else if (groupPosition == 4) {
			poems = getResources().getStringArray(R.array.book_4);
			poemsTitle = getResources().getStringArray(R.array.book_5_title);
		}

		poetTitle.setText(poemsTitle[childPosition]);
		poetText.setText(poems[childPosition]);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.share_action_provider, menu);
		// The first bookmark item reflects whether this poem is already stored: isimportant when
		// it is, important when it is not.
		if (db.isPoemInDB(groupPosition, childPosition))
			getSupportMenuInflater().inflate(R.menu.isimportant, menu);
		else
			getSupportMenuInflater().inflate(R.menu.important, menu);
		MenuItem share = menu.findItem(R.id.menu_item_share_action_provider_action_bar);
		ShareActionProvider shareActionProvider = (ShareActionProvider) share.getActionProvider();
		shareActionProvider.setShareHistoryFileName("share_history.xml");
		// The share intent is built once, from the poem text already set in onCreate.
		shareActionProvider.setShareIntent(createShareIntent());
		return true;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean toReturn = true;
		if (item.getItemId() == android.R.id.home) {
			finish();
		} else {
			// Items are told apart by title: the action_is_imortant title means the poem is
			// stored, so tapping it deletes; the action_imortant title adds it.
			if (item.getTitle().toString().equals(getResources().getString(R.string.action_is_imortant))) {
				db.deletePoem(new Poem(groupPosition, childPosition));
				isSelected = true;
				invalidateOptionsMenu();
			} else if (item.getTitle().toString().equals(getResources().getString(R.string.action_imortant))) {
				db.addPoem(new Poem(groupPosition, childPosition));
				isSelected = true;
				invalidateOptionsMenu();
			}
			toReturn = false;
		}
		return toReturn;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		boolean toReturn = true;
		// Both bookmark items are removed before one is inflated, so only one shows; after a
		// delete isImportant gives 1 and the add item returns, after an add it gives 0 and the
		// remove item returns.
		if (isImportant() == 0) {
			menu.removeItem(R.id.action_is_important);
			menu.removeItem(R.id.action_important);
			getSupportMenuInflater().inflate(R.menu.isimportant, menu);
			isSelected = false;
		} else if (isImportant() == 1) {
			menu.removeItem(R.id.action_is_important);
			menu.removeItem(R.id.action_important);
			getSupportMenuInflater().inflate(R.menu.important, menu);
			isSelected = false;
		} else {
			toReturn = super.onPrepareOptionsMenu(menu);
		}
		return toReturn;
	}

	// 0: is important
	// 1: is not important
	// 2: was not changed
	private int isImportant() {
		// Queries the database instead of relying on the last action, so the menu matches what was
		// actually stored.
		if (isSelected) {
			if (db.isPoemInDB(groupPosition, childPosition))
				return 0;
			else
				return 1;
		}

		else
			return 2;
	}

	private Intent createShareIntent() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/*");
		shareIntent.putExtra(Intent.EXTRA_TEXT, poetText.getText().toString());
		return shareIntent;
	}

	@SuppressWarnings("deprecation")
	private void changeFontAndSize() {
		if (setting.get_font_family() != R.id.radio0)
			extraTextSize = 5;
		// Size in sp is font_size / 20 + 13 + extraTextSize with integer division; for the default
		// 70 with font radio2 that is 3 + 13 + 5 = 21sp, and with radio0 it is 16sp.
		poetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, setting.get_font_size() / 20 + 13 + extraTextSize);
		// radio0 matches no case and keeps the typeface from the layout.
		switch (setting.get_font_family()) {
		case R.id.radio1:
			poetText.setTypeface(tfBCOMPSET);
			break;
		case R.id.radio2:
			poetText.setTypeface(tfBROYA);
			break;
		}
	}
}
