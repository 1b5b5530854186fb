/*
 * Checks the launcher list CrList: saved tunes appear as row labels, and its sort menu items lead
 * through GoPro to Buy, whose web view loads a fixed page with JavaScript on.
 */
package com.fenmero.gt5protuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.fenmero.gt5litetuner.R;

@RunWith(RobolectricTestRunner.class)
public class CrListTest {

	@Before
	public void runTasksInLine() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@Test
	public void launcherListsSavedTunesByCar() {
		TestApp.save("Skyline", "1:40", "Monza", "550");
		TestApp.save("Civic", "1:55", "Suzuka", "450");

		ListView list = TestApp.launch().get().getListView();

		assertEquals(2, list.getAdapter().getCount());
		// The second tune saved is listed first, so rows follow the car name rather than the order
		// of saving.
		assertEquals("Civic 450 Suzuka", TestApp.label(list, 0));
		assertEquals("Skyline 550 Monza", TestApp.label(list, 1));
	}

	@Test
	public void sortItemsLeadToTheUpgradePage() {
		CrList list = TestApp.launch().get();

		TestApp.pick(list, R.id.sortByTime);
		// started consumes the checked intent, so follow below sees only the start caused by the
		// points sort item.
		TestApp.started(list, GoPro.class);
		TestApp.pick(list, R.id.sortBypp);
		GoPro gate = TestApp.follow(list, GoPro.class).get();

		TestApp.click(gate, R.id.gopro);
		Buy buy = TestApp.follow(gate, Buy.class).get();
		WebView page = (WebView) buy.findViewById(R.id.webview);
		assertTrue(page.getSettings().getJavaScriptEnabled());
		assertEquals("http://goo.gl/4a1je", shadowOf(page).getLastLoadedUrl());
	}
}
