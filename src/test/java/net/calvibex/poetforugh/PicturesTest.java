/*
 * Opens the pictures screen from menu row 2 and taps grid position 3. It then follows the started
 * intent into FullImageActivity, checks that the pager opens on page 3, and checks that the home
 * button finishes the activity.
 */
package net.calvibex.poetforugh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pictures grid (menu row 2) and the full picture pager.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

	@Test
	public void tappingAPictureOpensItFull() {
		Fragment fragment = MainActivityTest.open(2);
		GridView grid = (GridView) fragment.getView().findViewById(R.id.gridView1);
		assertEquals(22, grid.getAdapter().getCount());
		// Position 3 shows pic_4, but the extra carries the raw position, 3.
		MainActivityTest.click(grid, 3);
		Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
		assertEquals(FullImageActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getIntExtra("id", -1));

		// Robolectric records a started intent without launching it, so the test builds the next
		// activity from that intent itself.
		FullImageActivity full = Robolectric.buildActivity(FullImageActivity.class, started).setup().get();
		assertEquals(3, ((ViewPager) full.findViewById(R.id.myfivepanelpager)).getCurrentItem());
		shadowOf(full).clickMenuItem(android.R.id.home);
		assertTrue(full.isFinishing());
	}
}
