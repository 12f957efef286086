/*
 * Exercises both favourite stores against a real SQLite database under Robolectric.
 * DatabaseHandler keeps deals, CDatabaseHandler keeps coupons with a code, and each test starts
 * from empty storage. Closing the handler at the end lets ShadowCloseGuard confirm no cursor was
 * left open.
 */
package net.mirovio.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void dealStoreAddsListsFindsAndRemovesEveryRowOfAnId() {
		DatabaseHandler db = new DatabaseHandler(app);
		db.AddtoFavorite(new Pojo("1", "b.jpg", "s.png", "Tea", "short", "long", "http://l", "4"));
		// A second add of id "1" is kept, not merged, which is why there are 4 rows and
		// getFavRow("1") finds 2.
		db.AddtoFavorite(new Pojo("1", "b.jpg", "s.png", "Tea", "short", "long", "http://l", "4"));
		db.AddtoFavorite(new Pojo("2", "b2.jpg", "s2.png", "Pizza", "s2", "l2", "http://l2", "5"));
		// A row with a null id is accepted too.
		db.AddtoFavorite(new Pojo(null, null, null, "Nobody", null, null, null, null));

		List<Pojo> all = db.getAllData();
		assertEquals(4, all.size());
		// The first row returned is the first one inserted.
		Pojo p = all.get(0);
		assertEquals("1|b.jpg|s.png|Tea|short|long|http://l|4", p.D_id() + "|" + p.getD_bimg() + "|" + p.getD_simg() + "|"
				+ p.getD_bname() + "|" + p.getD_sdesc() + "|" + p.getD_ldesc() + "|" + p.getD_link() + "|" + p.getD_count());
		assertEquals(2, db.getFavRow("1").size());
		// A null id matches nothing, not even the row stored with a null id.
		assertEquals(0, db.getFavRow(null).size());

		// A Pojo holding only the id is enough to delete every row with that id.
		db.RemoveFav(new Pojo("1"));
		assertEquals(0, db.getFavRow("1").size());
		assertEquals(1, db.getFavRow("2").size());
		// every cursor the loads opened is closed again
		db.close();
		assertEquals(0, ShadowCloseGuard.getErrors().size());
	}

	@Test
	public void couponStoreKeepsTheCode() {
		CDatabaseHandler db = new CDatabaseHandler(app);
		db.AddtoFavoritecc(new CPojo("1", "b.jpg", "s.png", "Tea", "short", "long", "http://l", "4", "SAVE10"));
		db.AddtoFavoritecc(new CPojo("1", "b.jpg", "s.png", "Tea", "short", "long", "http://l", "4", "SAVE10"));
		db.AddtoFavoritecc(new CPojo("2", "b2.jpg", "s2.png", "Pizza", "s2", "l2", "http://l2", "5", "PIZZA"));

		// Duplicates are kept here as well: 2 rows for "1" plus 1 for "2".
		assertEquals(3, db.getAllData().size());
		CPojo c = db.getFavRow("2").get(0);
		assertEquals("2|b2.jpg|s2.png|Pizza|s2|l2|http://l2|5|PIZZA", c.C_id() + "|" + c.getC_bimg() + "|" + c.getC_simg() + "|"
				+ c.getC_bname() + "|" + c.getC_sdesc() + "|" + c.getC_ldesc() + "|" + c.getC_link() + "|" + c.getC_count() + "|" + c.getC_code());
		assertEquals(0, db.getFavRow(null).size());

		db.RemoveFav(new CPojo("1"));
		assertEquals(0, db.getFavRow("1").size());
		assertEquals(1, db.getAllData().size());
		db.close();
		assertEquals(0, ShadowCloseGuard.getErrors().size());
		// the deal store keeps its own rows
		assertEquals(0, new DatabaseHandler(app).getAllData().size());
	}

	@Test
	public void managersOpenOnInitAndClose() {
		// The managers are enum singletons: init opens the database and closeDatabase closes it.
		DatabaseHandler.DatabaseManager deals = DatabaseHandler.DatabaseManager.INSTANCE;
		deals.init(app);
		assertFalse(deals.isDatabaseClosed());
		deals.closeDatabase();
		assertTrue(deals.isDatabaseClosed());

		CDatabaseHandler.DatabaseManager coupons = CDatabaseHandler.DatabaseManager.INSTANCE;
		coupons.init(app);
		assertFalse(coupons.isDatabaseClosed());
		coupons.closeDatabase();
		assertTrue(coupons.isDatabaseClosed());
	}
}
