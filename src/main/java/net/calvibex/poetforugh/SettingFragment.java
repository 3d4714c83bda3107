/*
 * Loads the stored Setting, or defaults when no row is stored, and shows its font id in the radio
 * group and its size in the seek bar. On save it replaces the stored row with the current choices.
 * The background value is carried over unchanged from the setting that was loaded.
 */
package net.calvibex.poetforugh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * Chooses the font (a radio button id) and the raw text size (0 to 100) that PoetActivity and
 * BioFragment read from the setting table.
 */
public class SettingFragment extends SherlockFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_setting, container, false);

		getActivity().setTitle("تنظیمات");

		final RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup1);
		final SeekBar seekBar = (SeekBar) rootView.findViewById(R.id.seekBar1);
		Button b = (Button) rootView.findViewById(R.id.button1);
		// One handler serves this view and is also used later by the button's click listener.
		final DatabaseHandler db = new DatabaseHandler(getActivity());

		// With no stored row, shows the defaults that PoetActivity seeds.
		final Setting setting = db.isSettingNull() ? new Setting(70, R.id.radio2, 0) : db
				.getSetting().get(0);
		// The font is stored as the radio button's own resource id, so it is passed straight to
		// check().
		radioGroup.check(setting.get_font_family());
		// setProgress limits the value to the seek bar's range.
		seekBar.setProgress(setting.get_font_size());

		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deleting before adding keeps a single row, which is the one that get(0) reads
				// back.
				db.deleteSetting();
				// getCheckedRadioButtonId returns -1 when no button is checked, and that -1 is
				// then stored as the font.
				db.addSetting(new Setting(seekBar.getProgress(), radioGroup
						.getCheckedRadioButtonId(), setting.get_background()));
				Toast.makeText(getActivity(), "تنظیمات ذخیره شد", Toast.LENGTH_SHORT).show();
			}
		});
		return rootView;
	}
}
