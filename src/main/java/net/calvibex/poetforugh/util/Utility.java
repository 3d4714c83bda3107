/*
 * Holds the key of the premium flag and a check that hides an ad layout when the given preferences
 * have that flag set.
 */
package net.calvibex.poetforugh.util;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

public class Utility {

	/**
	 * Key of the flag in ISPREMIUMPREFS; only TestActivity sets it, after a paid purchase.
	 */
	public static final String IS_PREMIUM = "isPremium";

	/**
	 * Hides the ad layout when the ad-free version was bought.
	 */
	public void isPremium(SharedPreferences prefs, LinearLayout adLayout) {
		// A flag that was never written reads as false, so the layout stays as it is and the ads
		// remain visible.
		if (prefs.getBoolean(IS_PREMIUM, false))
			adLayout.setVisibility(View.GONE);
	}
}
