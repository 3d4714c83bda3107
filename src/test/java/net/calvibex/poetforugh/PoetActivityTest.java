/*
 * Checks the works list on the start screen, the poem screen's title, text and default font, and
 * its bookmark and share menu items. poem builds PoetActivity with the same group and child extras
 * that the works list sends. assertText compares the poem text's size in pixels and its font
 * family, using null when the view has no typeface.
 */
package net.calvibex.poetforugh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.Menu;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Works list and reading a poem.
 */
@RunWith(RobolectricTestRunner.class)
public class PoetActivityTest {

	static PoetActivity poem(int group, int child) {
		// Both positions count from 0: group 3 and child 2 is the third poem of the fourth book.
		Intent intent = new Intent().putExtra("groupPosition", group).putExtra("childPosition", child);
		return Robolectric.buildActivity(PoetActivity.class, intent).setup().get();
	}

	static void assertText(PoetActivity activity, float size, String font) {
		TextView text = (TextView) activity.findViewById(R.id.tv_poet_text);
		// getTextSize is in pixels, compared within 0.01.
		assertEquals(size, text.getTextSize(), 0.01);
		Typeface typeface = text.getTypeface();
		// The family name that Robolectric reports is the asset path the typeface was created
		// from, such as BROYA.TTF.
		assertEquals(font, typeface == null ? null : shadowOf(typeface).getFontDescription().getFamilyName());
	}

	@Test
	public void tappingATitleOpensThatPoem() {
		MainActivity activity = MainActivityTest.start();
		ExpandableListView books = (ExpandableListView) activity.findViewById(R.id.lvExp);
		// There are five books, and book index 3 holds 35 poems.
		assertEquals(5, books.getExpandableListAdapter().getGroupCount());
		assertEquals(35, books.getExpandableListAdapter().getChildrenCount(3));
		books.expandGroup(1);
		// Flat rows: group 0, group 1, then group 1's children.
		MainActivityTest.click(books, 4);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PoetActivity.class.getName(), started.getComponent().getClassName());
		// Rows 2, 3 and 4 are group 1's children 0, 1 and 2, so row 4 sends group 1 and child 2.
		assertEquals(1, started.getIntExtra("groupPosition", -1));
		assertEquals(2, started.getIntExtra("childPosition", -1));
	}

	@Test
	public void showsTheTitleAndTextOfTheBookAtDefaultSettings() {
		PoetActivity activity = poem(3, 2);
		// Titles come from book_(g+1)_title but texts from book_g: group 3 reads book_4_title[2]
		// for its title and book_3[2] for its text.
		assertEquals(activity.getResources().getStringArray(R.array.book_4_title)[2],
				((TextView) activity.findViewById(R.id.tv_poet_title)).getText().toString());
		assertEquals(activity.getResources().getStringArray(R.array.book_3)[2],
				((TextView) activity.findViewById(R.id.tv_poet_text)).getText().toString());
		// With no stored setting, the text is 21 pixels in BROYA.TTF.
		assertText(activity, 21, "BROYA.TTF");
	}

	@Test
	public void bookmarkStoresThePoemAndRemoveDeletesIt() throws Exception {
		PoetActivity activity = poem(4, 6);
		// A plain ABS MenuBuilder lets the test call the menu callbacks directly, without an
		// action bar.
		Menu menu = new MenuBuilder(activity);
		activity.onCreateOptionsMenu(menu);
		// While the poem is not bookmarked, only the action_important item is present.
		assertNull(menu.findItem(R.id.action_is_important));

		activity.onOptionsItemSelected(menu.findItem(R.id.action_important));
		assertTrue(activity.db.isPoemInDB(4, 6));
		// After the bookmark is saved, preparing the menu again swaps action_important for
		// action_is_important.
		activity.onPrepareOptionsMenu(menu);
		assertNull(menu.findItem(R.id.action_important));

		activity.onOptionsItemSelected(menu.findItem(R.id.action_is_important));
		assertFalse(activity.db.isPoemInDB(4, 6));
		activity.onPrepareOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.action_important));

		// The share provider keeps its intent in ABS's package-private chooser model.
		Method get = Class.forName("com.actionbarsherlock.widget.ActivityChooserModel")
				.getMethod("get", Context.class, String.class);
		get.setAccessible(true);
		Method getIntent = get.getDeclaringClass().getMethod("getIntent");
		getIntent.setAccessible(true);
		// get is static, so it is invoked with a null receiver. "share_history.xml" must match the
		// history file name that the share provider uses.
		Intent share = (Intent) getIntent.invoke(get.invoke(null, activity, "share_history.xml"));
		// The shared text is the poem text itself, book_4[6] for group 4 and child 6.
		assertEquals(activity.getResources().getStringArray(R.array.book_4)[6],
				share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
