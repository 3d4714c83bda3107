/*
 * Fills gridView1 with ImageAdapter's pictures. On a tap it starts FullImageActivity with the
 * tapped grid position as the "id" extra.
 */
package net.calvibex.poetforugh;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockFragment;

/**
 * Grid of the pictures; tapping one opens it in FullImageActivity.
 */
public class PicFragment extends SherlockFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_pic, container, false);

		// The title is set when the view is created, because the fragments share one activity
		// title.
		getActivity().setTitle("تصاویر");

		GridView gridView = (GridView) rootView.findViewById(R.id.gridView1);
		// A new adapter is made on each creation of the view, and it keeps the activity as its
		// context.
		gridView.setAdapter(new ImageAdapter(getActivity()));
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// FullImageActivity reads the page to show from "id".
				Intent i = new Intent(getActivity(), FullImageActivity.class);
				// The position counts from 0, so tapping the first picture (pic_1) sends 0 and
				// tapping pic_4 sends 3.
				i.putExtra("id", position);
				startActivity(i);
			}
		});
		return rootView;
	}
}
