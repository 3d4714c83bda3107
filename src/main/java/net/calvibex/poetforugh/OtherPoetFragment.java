/*
 * Shows a text and a button, both in the IRYekan font loaded from assets, and sets the activity
 * title. Tapping the button opens the other_poets_url string with ACTION_VIEW, and any exception
 * from that start becomes a short toast.
 */
package net.calvibex.poetforugh;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class OtherPoetFragment extends Fragment {

	/**
	 * The system needs a public constructor with no arguments to re-create the fragment after, for
	 * example, a rotation.
	 */
	public OtherPoetFragment() { }

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_other_poet, container, false);

		final TextView tv = (TextView) rootView.findViewById(R.id.textView1);
		final Button b = (Button) rootView.findViewById(R.id.button1);

		// The font is loaded again on every creation of the view. createFromAsset throws if the
		// asset is missing.
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "IRYekan.ttf");

		tv.setTypeface(tf);
		b.setTypeface(tf);

		// Each screen sets the activity title when its view is created, so the title belongs to
		// whichever screen was shown last.
		getActivity().setTitle("سایر شاعران");

		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows a toast instead of crashing when nothing can open the store page.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.other_poets_url))));
				} catch (Exception e) {
					Toast.makeText(getActivity(), "یک جای کار می لنگد!", Toast.LENGTH_SHORT).show();
				}
			}
		});

		return rootView;
	}
}
