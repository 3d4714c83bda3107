/*
 * Hosts two frames from activity_main: menu_frame holds the MyList side menu, and content_frame
 * holds the current screen, which starts as BooksFragment. Other code calls switchContent to swap
 * the content, and that call also hides the menu. The home button toggles the menu's visibility.
 * menuFrame is looked up once in onCreate, and both other methods depend on it.
 */
package net.calvibex.poetforugh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * Start screen: the content frame with the side menu (MyList) over it. The home button shows or
 * hides the menu.
 */
public class MainActivity extends SherlockFragmentActivity {

	View menuFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		menuFrame = findViewById(R.id.menu_frame);
		// After a recreation the fragment manager restores both fragments by itself, so they are
		// put in only on the first creation.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.menu_frame, new MyList())
					.replace(R.id.content_frame, new BooksFragment()).commit();
		}
		getSupportActionBar().setHomeButtonEnabled(true);
	}

	public void switchContent(Fragment fragment) {
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment).commit();
		// commit runs the swap later on the main thread, but the menu is hidden at once.
		menuFrame.setVisibility(View.GONE);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// A GONE menu becomes VISIBLE and a VISIBLE one becomes GONE. This test treats
			// INVISIBLE as hidden, so INVISIBLE also becomes VISIBLE.
			menuFrame.setVisibility(menuFrame.getVisibility() == View.VISIBLE ? View.GONE
					: View.VISIBLE);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
