/*
 * Checks that each list or grid adapter binds a row's texts and image addresses and filters by
 * brand or category name. Each test starts from a fresh recording Picasso, so asked holds only
 * that test's image requests.
 */
package net.mirovio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import net.mirovio.AskedImages;
import net.mirovio.database.CPojo;
import net.mirovio.item.ItemCouponLatest;
import net.mirovio.item.ItemDealCategory;
import net.mirovio.item.ItemDealLatest;
import net.mirovio.tab3live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	Activity activity;
	List<String> asked;

	@Before
	public void setUp() throws Exception {
		// A plain Activity is enough as the context that inflates the rows.
		activity = Robolectric.setupActivity(Activity.class);
		asked = AskedImages.record(activity);
	}

	// Binds the first row, checks its texts and images, then narrows by "tea" and restores.
	void bindsAndFilters(ArrayAdapter<?> adapter, Consumer<String> filter) {
		// A null convertView forces a fresh inflate and bind of position 0.
		View row = adapter.getView(0, null, new ListView(activity));
		// Built from "Tea &amp; Cake" and "Half <b>off</b>", so the shown text is decoded and
		// stripped of tags.
		assertEquals("Tea & Cake", ((TextView) row.findViewById(R.id.text_brandname)).getText().toString());
		assertEquals("Half off", ((TextView) row.findViewById(R.id.text_offerdesc)).getText().toString());
		// The file name "big tea.jpg" is requested with its space written as %20.
		assertTrue(asked.contains(AskedImages.UPLOAD + "big%20tea.jpg"));
		assertTrue(asked.contains(AskedImages.UPLOAD + "logo%20tea.png"));

		// "TEA" matches "Tea &amp; Cake" but not "Pizza", so filtering ignores case and leaves 1
		// of the 2 rows.
		filter.accept("TEA");
		assertEquals(1, adapter.getCount());
		// An empty filter brings both rows back.
		filter.accept("");
		assertEquals(2, adapter.getCount());
	}

	/**
	 * Every helper uses the same offer text and derives both image names from one stem, so the
	 * shared checks apply to all three adapters.
	 */
	static ItemDealLatest dealLatest(String brand, String image) {
		ItemDealLatest item = new ItemDealLatest();
		item.setDealBrandName(brand);
		item.setDealOfferDesc("Half <b>off</b>");
		item.setDealBigImg("big " + image + ".jpg");
		item.setDealBrandImg("logo " + image + ".png");
		return item;
	}

	static ItemCouponLatest couponLatest(String brand, String image) {
		ItemCouponLatest item = new ItemCouponLatest();
		item.setCouponBrandName(brand);
		item.setCouponOfferDesc("Half <b>off</b>");
		item.setCouponBigImg("big " + image + ".jpg");
		item.setCouponBrandImg("logo " + image + ".png");
		return item;
	}

	static CPojo couponFav(String brand, String image) {
		// Argument order is id, big image, brand image, brand, short text, then four blank fields.
		return new CPojo("1", "big " + image + ".jpg", "logo " + image + ".png", brand, "Half <b>off</b>", "", "", "", "");
	}

	@Test
	public void dealLatestAdapterBindsAndFilters() {
		DealLatestAdapter adapter = new DealLatestAdapter(activity, R.layout.dealcatlist_item,
				new ArrayList<ItemDealLatest>(Arrays.asList(dealLatest("Tea &amp; Cake", "tea"), dealLatest("Pizza", "pizza"))));
		// The method reference lets one helper drive each adapter's own filter method.
		bindsAndFilters(adapter, adapter::filter);
	}

	@Test
	public void couponLatestAdapterBindsAndFilters() {
		CouponLatestAdapter adapter = new CouponLatestAdapter(activity, R.layout.dealcatlist_item,
				new ArrayList<ItemCouponLatest>(Arrays.asList(couponLatest("Tea &amp; Cake", "tea"), couponLatest("Pizza", "pizza"))));
		bindsAndFilters(adapter, adapter::filter);
	}

	@Test
	public void couponFavAdapterBindsAndFilters() {
		CouponFavAdapter adapter = new CouponFavAdapter(activity, R.layout.dealcatlist_item,
				new ArrayList<CPojo>(Arrays.asList(couponFav("Tea &amp; Cake", "tea"), couponFav("Pizza", "pizza"))));
		bindsAndFilters(adapter, adapter::filter);
	}

	@Test
	public void categoryGridBindsSizesAndFilters() {
		ItemDealCategory food = new ItemDealCategory();
		food.setCategoryName("Food");
		food.setCategoryImageurl("food pic.png");
		ItemDealCategory travel = new ItemDealCategory();
		travel.setCategoryName("Travel");
		travel.setCategoryImageurl("travel.png");
		DealCategoryGridAdapter adapter = new DealCategoryGridAdapter(activity, R.layout.dealcat_grid_item,
				new ArrayList<ItemDealCategory>(Arrays.asList(food, travel)));
		GridView grid = new GridView(activity);

		View cell = adapter.getView(0, null, grid);
		assertEquals("Food", ((TextView) cell.findViewById(R.id.textView1)).getText().toString());
		assertTrue(asked.contains(AskedImages.UPLOAD + "food%20pic.png"));

		// The new height applies on the next bind; the recycled cell is passed back in to check it
		// is updated, not only freshly inflated ones.
		adapter.setItemHeight(120);
		cell = adapter.getView(0, cell, grid);
		assertEquals(120, cell.findViewById(R.id.image_catdeal).getLayoutParams().height);

		// "TRAV" keeps only Travel, which moves to position 0.
		adapter.filter("TRAV");
		assertEquals(1, adapter.getCount());
		assertEquals("Travel", adapter.getItem(0).getCategoryName());
	}
}
