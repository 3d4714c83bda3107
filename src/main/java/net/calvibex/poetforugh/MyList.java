/*
 * Builds a side menu of nine icon-and-label rows from a string array and turns a row tap into
 * either a fragment swap in the hosting MainActivity or a new activity. onActivityCreated fills
 * SampleAdapter with SampleItem rows in a fixed order, and onListItemClick relies on that same
 * order, so adapter position n and case n in the switch must describe the same entry.
 * switchFragment is the only path from this list to MainActivity.switchContent.
 */
package net.calvibex.poetforugh;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListFragment;

public class MyList extends SherlockListFragment {

	/**
	 * Filled in onActivityCreated from R.array.items; indexes 0 through 8 are read, so the array
	 * needs at least nine entries.
	 */
	String[] listContent = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.list, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		listContent = getResources().getStringArray(R.array.items);
		SampleAdapter adapter = new SampleAdapter(getActivity());
		adapter.add(new SampleItem(listContent[0], R.drawable.book_64px,
				Color.LTGRAY));
		adapter.add(new SampleItem(listContent[1], R.drawable.bookshelf_64px,
				Color.LTGRAY));
		adapter.add(new SampleItem(listContent[2], R.drawable.ic_image,
				Color.LTGRAY));
		adapter.add(new SampleItem(listContent[3], R.drawable.star_64px,
				Color.LTGRAY));
		// The search row's divider is black, while every other row uses light gray.
		adapter.add(new SampleItem(listContent[4], R.drawable.search_64px,
				Color.BLACK));
		adapter.add(new SampleItem(listContent[5], R.drawable.gear_64px,
				Color.LTGRAY));
		adapter.add(new SampleItem(listContent[6], R.drawable.folder_64px,
				Color.LTGRAY));
		adapter.add(new SampleItem(listContent[7], R.drawable.lightbulb_64px,
				Color.LTGRAY));
		adapter.add(new SampleItem(listContent[8], R.drawable.compose_64px,
				Color.LTGRAY));
		setListAdapter(adapter);

	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Fragment newContent = null;

		switch (position) {
		case 0:
			newContent = new BioFragment();
			break;
		case 1:
			newContent = new BooksFragment();
			break;
		case 2:
			newContent = new PicFragment();
			break;
		case 3:
			newContent = new BookmarkFragment();
			break;
		case 4:
			newContent = new SearchFragment();
			break;
		case 5:
			newContent = new SettingFragment();
			break;
		case 6:
			newContent = new OtherPoetFragment();
			break;
		// Position 7 opens TestActivity directly and leaves newContent null, so no fragment swap
		// follows.
		case 7:
			startActivity(new Intent(getActivity(), TestActivity.class));
			break;
		case 8:
			newContent = new AboutFragment();
			break;
		}

		if (newContent != null)
			switchFragment(newContent);
	}
	
	private void switchFragment(Fragment fragment) {
		// A detached fragment gets null from getActivity(), so the tap is ignored instead of
		// reaching the cast below.
		if (getActivity() == null)
			return;
		
		MainActivity fca = (MainActivity) getActivity();
		fca.switchContent(fragment);
	}

	public class SampleAdapter extends ArrayAdapter<SampleItem> {
		Typeface tf;

		public SampleAdapter(Context context) {
			// Passing 0 as the layout resource works only because getView is overridden and
			// inflates R.layout.menu_list itself.
			super(context, 0);
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(
						R.layout.menu_list, null);
			}
			// typeface
			tf = Typeface.createFromAsset(getActivity().getAssets(),
					"IRYekan.ttf");
			// image
			ImageView icon = (ImageView) convertView
					.findViewById(R.id.row_icon);
			// Rows are recycled through convertView, so the icon, title typeface and divider color
			// are set on every call to overwrite whatever the previous item left there.
			icon.setImageResource(getItem(position).iconRes);
			// text
			TextView title = (TextView) convertView
					.findViewById(R.id.row_title);
			// tf is loaded again from IRYekan.ttf on each getView call just above, so the field
			// only holds the most recent instance.
			title.setTypeface(tf);
			title.setText(getItem(position).tag);
			// divider
			View divider = convertView.findViewById(R.id.divider);
			divider.setBackgroundColor(getItem(position).color);
			return convertView;
		}

	}

	/**
	 * Holder for one menu row: label text, drawable resource id and divider color.
	 */
	private class SampleItem {
		public String tag;
		public int iconRes;
		public int color;

		public SampleItem(String tag, int iconRes, int color) {
			this.tag = tag;
			this.iconRes = iconRes;
			this.color = color;
		}
	}

}
