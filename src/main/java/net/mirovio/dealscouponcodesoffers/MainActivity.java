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
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new FavCouponFragment()).commit();
		}
	}
}
