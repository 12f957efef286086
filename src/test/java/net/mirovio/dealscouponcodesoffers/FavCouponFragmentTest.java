/*
 * Drives the launcher end to end: the favourites list under the action bar, its rows, search, a
 * tap into the details screen, and reloading after returning. Rows are saved through db before
 * MainActivity starts, because the fragment loads them when it is created. textView1 is the
 * empty-list text, VISIBLE with no rows and INVISIBLE otherwise.
 */
package net.mirovio.dealscouponcodesoffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.mirovio.AskedImages;
import net.mirovio.database.DatabaseHandler;
import net.mirovio.database.Pojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavCouponFragmentTest {
	DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

	static Pojo deal(String id, String brand) {
		return new Pojo(id, "big " + id + ".jpg", "logo " + id + ".png", brand, "Half &amp; half",
				"All day long", "http://shop.example/" + id, "3");
	}

	static ListView list(MainActivity activity) {
		return (ListView) activity.findViewById(R.id.lsv_latest);
	}

	static int noneVisibility(MainActivity activity) {
		return activity.findViewById(R.id.textView1).getVisibility();
	}

	@Test
	public void startShowsEmptyFavouritesUnderActionBar() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FavCouponFragment);
		assertTrue(activity.getSupportActionBar().isShowing());
		// the list starts below the action bar, not under it
		View bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
		// The list's top must not be above the action bar's bottom edge in window coordinates.
		int[] barAt = new int[2], listAt = new int[2];
		bar.getLocationInWindow(barAt);
		list(activity).getLocationInWindow(listAt);
		assertTrue(listAt[1] >= barAt[1] + bar.getHeight());
		assertEquals(0, list(activity).getCount());
		assertEquals(View.VISIBLE, noneVisibility(activity));
	}

	@Test
	public void savedDealsShowAsRows() throws Exception {
		List<String> asked = AskedImages.record(RuntimeEnvironment.getApplication());
		db.AddtoFavorite(deal("7", "Tea &amp; Cake"));
		db.AddtoFavorite(deal("9", "Pizza Hut"));
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		ListView list = list(activity);
		assertEquals(2, list.getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Tea & Cake", ((TextView) row.findViewById(R.id.text_brandname)).getText().toString());
		// The stored "Half &amp; half" is shown decoded.
		assertEquals("Half & half", ((TextView) row.findViewById(R.id.text_offerdesc)).getText().toString());
		assertTrue(asked.contains(AskedImages.UPLOAD + "big%207.jpg"));
		assertTrue(asked.contains(AskedImages.UPLOAD + "logo%207.png"));
		assertEquals(View.INVISIBLE, noneVisibility(activity));
	}

	@Test
	public void changesOnDetailsScreenShowOnReturn() {
		db.AddtoFavorite(deal("7", "Pizza Hut"));
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		ListView list = list(main.get());
		// Taps position 0 so the fragment builds the details intent from that row.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent opened = shadowOf(main.get()).getNextStartedActivity();
		// Stops the list screen as a real switch to another screen would, so returning runs its
		// restart and resume path.
		main.pause().stop();
		// Reusing the captured intent gives the details screen exactly the extras the tap
		// produced.
		DealDetailsActivity details = Robolectric.buildActivity(DealDetailsActivity.class, opened).setup().get();
		Button fav = (Button) details.findViewById(R.id.btn_fav);

		// Deal 7 is saved, so this press removes it; on resume the same ListView shows 0 rows.
		fav.performClick();
		main.restart().start().resume();
		assertEquals(0, list.getCount());
		assertEquals(View.VISIBLE, noneVisibility(main.get()));

		main.pause().stop();
		// The second press saves it again, and the next resume shows 1 row.
		fav.performClick();
		main.restart().start().resume();
		assertEquals(1, list.getCount());
		assertEquals(View.INVISIBLE, noneVisibility(main.get()));
	}

	@Test
	public void searchFiltersByBrandAndClearsOnFocusLoss() {
		db.AddtoFavorite(deal("7", "Tea &amp; Cake"));
		db.AddtoFavorite(deal("9", "Pizza Hut"));
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView list = list(activity);
		Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
		MenuItem item = bar.getMenu().findItem(R.id.search);
		// The search view must be expanded before its query changes reach the list.
		MenuItemCompat.expandActionView(item);
		SearchView search = (SearchView) MenuItemCompat.getActionView(item);

		// "PIZ" matches only "Pizza Hut", so filtering ignores case.
		search.setQuery("PIZ", false);
		assertEquals(1, list.getCount());
		assertEquals("9", ((Pojo) list.getItemAtPosition(0)).D_id());
		// an empty query brings every row back
		search.setQuery("", false);
		assertEquals(2, list.getCount());

		search.setQuery("tea", false);
		// Losing focus collapses the search item, empties the query and restores both rows.
		search.clearFocus();
		assertFalse(MenuItemCompat.isActionViewExpanded(item));
		assertEquals("", search.getQuery().toString());
		assertEquals(2, list.getCount());
	}

	@Test
	public void tapOpensDetailsWithTheDeal() {
		db.AddtoFavorite(deal("7", "Pizza Hut"));
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView list = list(activity);

		list.performItemClick(list.getChildAt(0), 0, 0);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DealDetailsActivity.class.getName(), started.getComponent().getClassName());
		// POSITION is expected to be 7, the deal's id, although the tapped row is at position 0.
		assertEquals(7, started.getIntExtra("POSITION", -1));
		String[] keys = { "DID", "DBIMG", "DSIMG", "DBNAME", "DSDESC", "DLDESC", "DLINK", "DCOUNT" };
		String[] values = { "7", "big 7.jpg", "logo 7.png", "Pizza Hut", "Half &amp; half", "All day long",
				"http://shop.example/7", "3" };
		for (int i = 0; i < keys.length; i++) {
			// The key is the failure message; every value is the stored raw string, entities
			// included.
			assertEquals(keys[i], values[i], started.getStringExtra(keys[i]));
		}
	}
}
