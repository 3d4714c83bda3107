/*
 * Reaches TestActivity through menu row 7, presses its buy button, and reads the premium flag. It
 * then opens a poem to see whether that screen's ad layout shows. InAppBilling's paid answer is
 * static, so unpaid resets it after every test and no test can leak a paid state into the next.
 */
package net.calvibex.poetforugh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import billing.InAppBilling;

import net.calvibex.poetforugh.util.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad-free purchase (menu row 7) and the ad banner it removes.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	@After
	public void unpaid() {
		InAppBilling.setPaidForTest(false);
	}

	static boolean buy() {
		MainActivity main = MainActivityTest.start();
		MainActivityTest.click(MainActivityTest.menu(main), 7);
		Intent started = shadowOf(main).getNextStartedActivity();
		// The intent started from the menu is replayed here, because Robolectric does not launch
		// it.
		TestActivity activity = Robolectric.buildActivity(TestActivity.class, started).setup().get();
		activity.findViewById(R.id.button1).performClick();
		// The flag is read from the same preferences file and key that TestActivity writes.
		return activity.getSharedPreferences("ISPREMIUMPREFS", 0).getBoolean(Utility.IS_PREMIUM, false);
	}

	static int adVisibility() {
		// A fresh poem screen is built after the purchase, so the flag is already stored before
		// its ad layout is set up.
		return PoetActivityTest.poem(0, 0).findViewById(R.id.adLayout).getVisibility();
	}

	@Test
	public void unpaidPurchaseKeepsTheAds() {
		// An unpaid answer leaves the flag unset, so the ads stay visible.
		assertFalse(buy());
		assertEquals(View.VISIBLE, adVisibility());
	}

	@Test
	public void paidPurchaseHidesTheAds() {
		InAppBilling.setPaidForTest(true);
		assertTrue(buy());
		assertEquals(View.GONE, adVisibility());
	}
}
