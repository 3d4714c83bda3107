/*
 * Drives MainActivity under Robolectric and gives the other tests their shared helpers. start
 * builds and idles the activity, laidOut makes a list create its rows, and click taps a row and
 * runs the pending work. menu finds the side menu's list, and open chains these helpers to reach
 * the screen behind a menu row. The single test checks the nine menu rows against the items array
 * and the first screen, then checks that opening a screen hides the menu and that the home button
 * shows it again.
 */
package net.calvibex.poetforugh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: MainActivity through its lifecycle, printing what it shows. The other tests
 * open their screens through its side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// setup runs the activity up to resumed. Idling runs what is still queued on the main
		// looper, such as committed fragment transactions, so the fragments exist before anything
		// is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Measures and lays out a list so that its rows exist. */
	static <T extends AbsListView> T laidOut(T list) {
		// A list creates views only for the rows that fit. The exact size of 480 by 4000 pixels is
		// tall enough here to lay out all rows, for example the nine menu rows.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		return list;
	}

	static void click(AbsListView list, int position) {
		// The list is laid out first so that child position exists; the same number serves as both
		// position and id.
		laidOut(list).performItemClick(list.getChildAt(position), position, position);
		// Idling lets the transaction committed by switchContent run before the caller looks at
		// content_frame.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static AbsListView menu(MainActivity activity) {
		// The list is MyList's android.R.id.list, found inside menu_frame so that no other list
		// with that id is picked.
		return laidOut((AbsListView) activity.findViewById(R.id.menu_frame).findViewById(android.R.id.list));
	}

	/** Starts the app and taps side menu row `row`; returns the content frame's fragment. */
	static Fragment open(int row) {
		MainActivity activity = start();
		click(menu(activity), row);
		return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	@Test
	public void startShowsTheSideMenuAndItsRowsOpenScreens() {
		MainActivity activity = start();
		// The printed lines only show what the screen displays; the assertions do the checking.
		System.out.println("title: " + activity.getTitle());
		AbsListView lv = menu(activity);
		String[] items = activity.getResources().getStringArray(R.array.items);
		assertEquals(9, lv.getChildCount());
		for (int i = 0; i < 9; i++) {
			String row = ((TextView) lv.getChildAt(i).findViewById(R.id.row_title)).getText().toString();
			System.out.println("menu row " + i + ": " + row);
			assertEquals(items[i], row);
		}
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BooksFragment);

		click(lv, 0);
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BioFragment);
		// switchContent hid the menu, and the home button then toggles it back to VISIBLE.
		assertEquals(View.GONE, activity.findViewById(R.id.menu_frame).getVisibility());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_frame).getVisibility());
	}
}
