/*
 * Reaches the bookmarks and search screens through MainActivityTest's side menu and checks their
 * rows and the poems that they open. row reads the text view of a list row. assertOpened takes the
 * next activity started from the fragment's activity and checks that it is PoetActivity with the
 * expected group and child extras.
 */
package net.calvibex.poetforugh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Bookmarks list (menu row 3) and search (menu row 4).
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkSearchTest {

	static String row(ListView list, int position) {
		// getChildAt counts only the views that are laid out, so the list must go through laidOut
		// first.
		return ((TextView) list.getChildAt(position).findViewById(R.id.bookmark_list_item_tv)).getText().toString();
	}

	static void assertOpened(android.support.v4.app.Fragment fragment, int group, int child) {
		// getNextStartedActivity removes the intent it returns, so each call sees the next started
		// activity.
		Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
		assertEquals(PoetActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(group, started.getIntExtra("groupPosition", -1));
		assertEquals(child, started.getIntExtra("childPosition", -1));
	}

	@Test
	public void bookmarksListsStoredPoemsInOrderAndOpensTheTappedOne() {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		// Poems are stored as group and child. Group 2 is read through book_3_title, so a group g
		// names the arrays of book g+1.
		db.addPoem(new Poem(2, 5));
		db.addPoem(new Poem(0, 1));
		BookmarkFragment fragment = (BookmarkFragment) MainActivityTest.open(3);
		ListView list = MainActivityTest.laidOut(fragment.getListView());
		String[] titles = fragment.getResources().getStringArray(R.array.book_3_title);
		assertEquals(2, list.getChildCount());
		// The first row is the first poem stored, so the rows follow the order in which the poems
		// were stored, not their group order.
		assertEquals(titles[5], row(list, 0));
		assertEquals(fragment.getResources().getStringArray(R.array.book_1_title)[1], row(list, 1));
		assertEquals(View.GONE, fragment.getView().findViewById(R.id.relativeLayoutIfPoemsIsEmpty).getVisibility());

		MainActivityTest.click(list, 1);
		// Row 1 is the second poem stored, so the tap sends group 0 and child 1 back.
		assertOpened(fragment, 0, 1);
	}

	@Test
	public void bookmarksShowTheEmptyStateWithNoPoemStored() {
		BookmarkFragment fragment = (BookmarkFragment) MainActivityTest.open(3);
		assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.relativeLayoutIfPoemsIsEmpty).getVisibility());
		assertEquals(0, fragment.getListAdapter().getCount());
	}

	@Test
	public void searchListsMatchesAndSaysWhenThereAreNone() {
		SearchFragment fragment = (SearchFragment) MainActivityTest.open(4);
		EditText phrase = (EditText) fragment.getView().findViewById(R.id.et_serach);
		View button = fragment.getView().findViewById(R.id.bt_search);

		// With the phrase still empty, the toast is empty_search, not invalid_search.
		button.performClick();
		assertEquals(fragment.getString(R.string.empty_search), ShadowToast.getTextOfLatestToast());

		phrase.setText("هیچ چیز");
		// A phrase that matches nothing gives the invalid_search toast.
		button.performClick();
		assertEquals(fragment.getString(R.string.invalid_search), ShadowToast.getTextOfLatestToast());

		// The title of book 5's third poem matches, and so does its text.
		phrase.setText("پنجره");
		button.performClick();
		ListView list = MainActivityTest.laidOut(fragment.getListView());
		assertEquals(2, list.getChildCount());
		assertEquals("پنجره", row(list, 0));
		MainActivityTest.click(list, 1);
		// The second row opens group 4, child 2, so both rows lead to the same poem.
		assertOpened(fragment, 4, 2);
	}
}
