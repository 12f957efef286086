/*
 * Checks that CommonSession keeps the visit count in SharedPreferences, so separate instances read
 * the same value.
 */
package net.quavavik.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonSessionTest {
	@Test
	public void storesVisitPostCount() {
		Application app = RuntimeEnvironment.getApplication();
		// With nothing stored yet, the count reads 0.
		assertEquals(0, new CommonSession(app).getUserVisitPostCount());

		// A new instance for each step shows the value lives in preferences, not in the object.
		new CommonSession(app).setUserVisitPostCount(5);

		assertEquals(5, new CommonSession(app).getUserVisitPostCount());
		// Reads the preference file and key directly to pin down where the count is stored.
		assertEquals(5, app.getSharedPreferences("commonsession", Context.MODE_PRIVATE).getInt("COUNT_POSTE_SELECTED_BY_USERS", 0));
	}
}
