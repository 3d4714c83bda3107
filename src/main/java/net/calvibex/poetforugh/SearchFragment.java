/*
 * Searches every poem title and text for a typed phrase and lists the matching poems' titles;
 * tapping a result opens PoetActivity on that poem. The button listener runs search, which returns
 * Poem objects holding only group and item numbers, turns each into a title with whichPoem, and
 * fills NewSampleAdapterForSearch. The poems field keeps the last shown results in the same order
 * as the adapter rows, which is what onListItemClick indexes into.
 */
package net.calvibex.poetforugh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockListFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends SherlockListFragment {
	EditText etSearch;
	/**
	 * Null until the first search that finds something; list positions index straight into it.
	 */
	List<Poem> poems;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_search, container,
				false);
		etSearch = (EditText) rootView.findViewById(R.id.et_serach);
		Button btSearch = (Button) rootView.findViewById(R.id.bt_search);
		btSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NewSampleAdapterForSearch adapter = new NewSampleAdapterForSearch(
						getActivity());
				// The search runs before the empty check; with an empty phrase every string
				// contains it, but that result is discarded and the toast below shows instead.
				List<Poem> found = search(etSearch.getText().toString());
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// The keyboard is hidden on each tap, whether or not anything is found.
				imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
				if (etSearch.getText().toString().equals("")) {
					Toast.makeText(getActivity(), getResources().getString(R.string.empty_search), Toast.LENGTH_LONG).show();
				} else  {
					if (found.size() > 0) {
						for (Poem temp : found) {
							String tempPoemTitle = whichPoem(
									temp._group_number, temp._item_number);
							adapter.add(new NewSampleItem(tempPoemTitle));
						}
						// keep the results in step with the list shown
						poems = found;
						// The adapter is replaced only on a non-empty result; a search with no
						// matches leaves the previous rows and poems in place, so clicks still
						// line up.
						setListAdapter(adapter);
					} else {
						Toast.makeText(getActivity(), getResources().getString(R.string.invalid_search), Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		getActivity().setTitle("جست و جو");
		return rootView;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(getActivity(), PoetActivity.class);
		// Extras use the same keys that PoetActivity reads in onCreate.
		intent.putExtra("groupPosition", poems.get(position)._group_number);
		intent.putExtra("childPosition", poems.get(position)._item_number);
		startActivity(intent);
	}

	/**
	 * Group n maps to title array book_(n+1)_title, matching PoetActivity; for example group 2,
	 * item 5 returns the sixth entry of book_3_title. A group outside 0 to 4 leaves poemsTitle
	 * null.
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

	/**
	 * Matches are case-sensitive substring tests via String.contains. Title matches for all five
	 * groups come first, then text matches, so a poem whose title and text both contain the phrase
	 * is added twice. childP is reset before each array so it always equals the index within that
	 * array.
	 */
	private List<Poem> search(String searchPhrase) {
		int childP = 0;
		List<Poem> poem = new ArrayList<Poem>();
		String[] poemsTitle = getResources().getStringArray(R.array.book_1_title);
		for (String s : poemsTitle) {
			if (s.contains(searchPhrase)) {
				poem.add(new Poem(0, childP));
			}
			childP++;
		}
		childP = 0;
		poemsTitle = getResources().getStringArray(R.array.book_2_title);
		for (String s : poemsTitle) {
			if (s.contains(searchPhrase)) {
				poem.add(new Poem(1, childP));
			}
			childP++;
		}
		childP = 0;
		poemsTitle = getResources().getStringArray(R.array.book_3_title);
		for (String s : poemsTitle) {
			if (s.contains(searchPhrase)) {
				poem.add(new Poem(2, childP));
			}
			childP++;
		}
		childP = 0;
		poemsTitle = getResources().getStringArray(R.array.book_4_title);
		for (String s : poemsTitle) {
			if (s.contains(searchPhrase)) {
				poem.add(new Poem(3, childP));
			}
			childP++;
		}
		childP = 0;
		poemsTitle = getResources().getStringArray(R.array.book_5_title);
		for (String s : poemsTitle) {
			if (s.contains(searchPhrase)) {
				poem.add(new Poem(4, childP));
			}
			childP++;
		}
		childP = 0;
		// Text arrays are numbered one lower than title arrays: book_0 holds group 0's texts,
		// paired with book_1_title.
		String[] poemsText = getResources().getStringArray(R.array.book_0);
		for (String s : poemsText) {
			if (s.contains(searchPhrase)) {
				poem.add(new Poem(0, childP));
			}
			childP++;
		}
		childP = 0;
		poemsText = getResources().getStringArray(R.array.book_1);
		for (String s : poemsText) {
			if (s.contains(searchPhrase)) {
				poem.add(new Poem(1, childP));
			}
			childP++;
		}
		childP = 0;
		poemsText = getResources().getStringArray(R.array.book_2);
		for (String s : poemsText) {
			if (s.contains(searchPhrase)) {
				poem.add(new Poem(2, childP));
			}
			childP++;
		}
		childP = 0;
		poemsText = getResources().getStringArray(R.array.book_3);
		for (String s : poemsText) {
			if (s.contains(searchPhrase)) {
				poem.add(new Poem(3, childP));
			}
			childP++;
		}
		childP = 0;
		poemsText = getResources().getStringArray(R.array.book_4);
		for (String s : poemsText) {
			if (s.contains(searchPhrase)) {
				poem.add(new Poem(4, childP));
			}
			childP++;
		}
		return poem;
	}

	public class NewSampleAdapterForSearch extends
			ArrayAdapter<NewSampleItem> {
		public NewSampleAdapterForSearch(Context context) {
			super(context, 0);
		}

		/**
		 * Reuses convertView when one is given; only the title text changes from row to row.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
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

	private class NewSampleItem {
		public String tag;

		public NewSampleItem(String tag) {
			this.tag = tag;
		}
	}
}
