/*
 * Has no layout of its own: the fragment fills android.R.id.content, and the tests look it up by
 * that id.
 */
package net.mirovio.dealscouponcodesoffers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher: hosts FavCouponFragment under the action bar. The fragment is added once; after a
 * re-creation the fragment manager restores it.
 */
public class MainActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installs AppCompat's decor now, so android.R.id.content is the frame below the action
		// bar rather than the window's own frame behind it.
		getSupportActionBar();
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new FavCouponFragment()).commit();
		}
	}
}
