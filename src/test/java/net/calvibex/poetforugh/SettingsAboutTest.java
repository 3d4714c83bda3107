/*
 * Checks the biography under a stored setting. It also checks that choices saved on the settings
 * screen show there again and change a poem's text, and that the about and other-poets buttons
 * start store intents. pressButton opens a menu row's screen, clicks its button1 and returns the
 * activity that the click started.
 */
package net.calvibex.poetforugh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Biography (row 0), settings (row 5), other poets (row 6) and about (row 8).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {

	@Test
	public void biographyUsesTheStoredSetting() {
		// The setting is stored before the app starts, so the biography reads a size of 100 with
		// font radio0 instead of the defaults.
		new DatabaseHandler(RuntimeEnvironment.getApplication()).addSetting(new Setting(100, R.id.radio0, 0));
		Fragment fragment = MainActivityTest.open(0);
		TextView text = (TextView) fragment.getView().findViewById(R.id.textView1);
		assertEquals(fragment.getString(R.string.bio), text.getText().toString());
		// radio0 adds nothing to the size and keeps the view's own typeface.
		assertEquals(18, text.getTextSize(), 0.01);
		assertEquals(null, text.getTypeface() == null ? null : shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void savedSettingIsShownAgainAndUsedByThePoem() {
		Fragment fragment = MainActivityTest.open(5);
		RadioGroup fonts = (RadioGroup) fragment.getView().findViewById(R.id.radioGroup1);
		SeekBar size = (SeekBar) fragment.getView().findViewById(R.id.seekBar1);
		// With no stored row, the screen shows the defaults: radio2 and size 70.
		assertEquals(R.id.radio2, fonts.getCheckedRadioButtonId());
		assertEquals(70, size.getProgress());
		fonts.check(R.id.radio1);
		size.setProgress(100);
		// Saving deletes the old row and stores radio1 with size 100.
		fragment.getView().findViewById(R.id.button1).performClick();

		// Size 100 with radio1 gives a poem text of 23 pixels in BCOMPSET.TTF, against 21 pixels
		// in BROYA.TTF with the defaults.
		PoetActivityTest.assertText(PoetActivityTest.poem(0, 0), 23, "BCOMPSET.TTF");
		// The settings screen is opened again, so the choices come back from the database rather
		// than from the old views.
		fragment = MainActivityTest.open(5);
		assertEquals(R.id.radio1, ((RadioGroup) fragment.getView().findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
		assertEquals(100, ((SeekBar) fragment.getView().findViewById(R.id.seekBar1)).getProgress());
	}

	static Intent pressButton(int row) {
		Fragment fragment = MainActivityTest.open(row);
		fragment.getView().findViewById(R.id.button1).performClick();
		return shadowOf(fragment.getActivity()).getNextStartedActivity();
	}

	@Test
	public void aboutAndOtherPoetsOpenTheStore() {
		Intent about = pressButton(8);
		assertEquals(Intent.ACTION_EDIT, about.getAction());
		// The about button uses ACTION_EDIT, with a data string that ends in the app's package
		// name.
		assertTrue(about.getDataString().endsWith("=net.calvibex.poetforugh"));
		Intent others = pressButton(6);
		assertEquals(Intent.ACTION_VIEW, others.getAction());
		// The other-poets button uses ACTION_VIEW, and its data is exactly the other_poets_url
		// string.
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.other_poets_url), others.getDataString());
	}
}
