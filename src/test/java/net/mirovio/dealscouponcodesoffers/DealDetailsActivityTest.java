/*
 * Starts the details screen with a full set of extras, then checks the shown texts, the image
 * requests, the favourite toggle in both directions and the link intent.
 */
package net.mirovio.dealscouponcodesoffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import net.mirovio.AskedImages;
import net.mirovio.database.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DealDetailsActivityTest {
	@Test
	public void showsDealSavesRemovesAndOpensLink() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Recording starts before launch so the loads in onCreate are captured.
		List<String> asked = AskedImages.record(app);
		// POSITION is passed as it would be from the list; the screen reads only the eight string
		// extras.
		Intent intent = new Intent(app, DealDetailsActivity.class).putExtra("POSITION", 7).putExtra("DID", "7")
				.putExtra("DBIMG", "big 7.jpg").putExtra("DSIMG", "logo 7.png").putExtra("DBNAME", "Tea &amp; Cake")
				.putExtra("DSDESC", "Half <b>off</b>").putExtra("DLDESC", "All day long")
				.putExtra("DLINK", "http://shop.example/7").putExtra("DCOUNT", "3");
		DealDetailsActivity activity = Robolectric.buildActivity(DealDetailsActivity.class, intent).setup().get();
		// A second handler on the same application sees the rows the activity writes.
		DatabaseHandler db = new DatabaseHandler(app);

		assertEquals("Tea & Cake", text(activity, R.id.text_brandname));
		assertEquals("Half off", text(activity, R.id.text_offerdesc));
		assertEquals("All day long", text(activity, R.id.text_fulldesc));
		assertEquals("3", text(activity, R.id.text_count));
		assertTrue(asked.contains(AskedImages.UPLOAD + "big%207.jpg"));
		assertTrue(asked.contains(AskedImages.UPLOAD + "logo%207.png"));

		Button fav = (Button) activity.findViewById(R.id.btn_fav);
		assertEquals(activity.getString(R.string.add_favorite), fav.getText().toString());
		fav.performClick();
		// The stored brand keeps its entity, unlike the decoded text on screen.
		assertEquals("Tea &amp; Cake", db.getFavRow("7").get(0).getD_bname());
		assertEquals("3", db.getFavRow("7").get(0).getD_count());
		assertEquals(activity.getString(R.string.remove_favorite), fav.getText().toString());
		// The second press removes the row just saved, and the label switches back.
		fav.performClick();
		assertEquals(0, db.getFavRow("7").size());
		assertEquals(activity.getString(R.string.add_favorite), fav.getText().toString());

		activity.findViewById(R.id.btn_link).performClick();
		// Robolectric records the intent instead of starting another app.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("http://shop.example/7", started.getDataString());
	}

	static String text(DealDetailsActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
