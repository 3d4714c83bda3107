/*
 * Builds a screen with one text view and one button, both set in a font loaded from the app's
 * assets, and sets the activity title. Tapping the button starts an ACTION_EDIT intent on a URL
 * that ends with this app's package name.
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

public class AboutFragment extends Fragment{

	public AboutFragment() { }

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_about, container,
				false);

		final TextView tv = (TextView) rootView.findViewById(R.id.textView1);
		final Button b = (Button) rootView.findViewById(R.id.button1);

		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),"IRYekan.ttf");

		tv.setTypeface(tf);
		b.setTypeface(tf);

		getActivity().setTitle("ارتباط با ما");
		
		b.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Any exception thrown while building or starting the intent, such as when no
				// installed app handles it, is caught and shown as a short toast, so the tap does
				// not crash the fragment.
				try {
					   String pkgName = getActivity().getPackageName();
					   startActivity(new Intent(android.content.Intent.ACTION_EDIT, Uri.parse("http://cafebazaar.ir/app/?id="+ pkgName)));

					  } catch (Exception e) {
						  Toast.makeText(getActivity(), "یک جای کار می لنگد!", Toast.LENGTH_SHORT).show();
					  }
			}
		});

		return rootView;
	}
}
