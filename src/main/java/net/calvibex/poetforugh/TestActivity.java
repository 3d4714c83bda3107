/*
 * Offers one button that calls InAppBilling.purchase("premium"). A true answer writes IS_PREMIUM
 * into the ISPREMIUMPREFS preferences, which is where Utility.isPremium looks before hiding ads.
 * Either way, a toast reports the result.
 */
package net.calvibex.poetforugh;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import billing.InAppBilling;

import com.actionbarsherlock.app.SherlockActivity;

import net.calvibex.poetforugh.util.Utility;

/**
 * Buys the ad-free version. Only a paid answer from the store sets the premium flag.
 */
public class TestActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		setTitle("حذف تبلیغات");

		findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The purchase is made on the UI thread, and its answer is used at once.
				if (new InAppBilling().purchase("premium")) {
					// Mode 0 is MODE_PRIVATE. commit writes synchronously, so the flag is on disk
					// before the toast shows.
					getSharedPreferences("ISPREMIUMPREFS", 0).edit()
							.putBoolean(Utility.IS_PREMIUM, true).commit();
					Toast.makeText(TestActivity.this, "نسخه بدون تبلیغ خریداری شد", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(TestActivity.this, "خرید انجام نشد", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
