/*
 * Checks the two sorted lists, SortByTime and SortByPP, each opened straight from an intent. The
 * two saved tunes rank in opposite orders by lap and by points, so each list puts a different tune
 * first; check then taps the second row, opens CrViewTune from it and walks the list's add and
 * sort menu items.
 */
package com.fenmero.gt5protuner;

import static org.junit.Assert.assertEquals;

import android.app.ListActivity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.fenmero.gt5litetuner.R;

@RunWith(RobolectricTestRunner.class)
public class SortedListsTest {

	@Before
	public void saveTwoTunes() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		TestApp.save("Skyline", "1:55", "Monza", "450");
		TestApp.save("Civic", "1:40", "Suzuka", "550");
	}

	/** Opens the sorted list directly, checks its order, taps the second tune and walks its menu. */
	private static void check(Class<? extends ListActivity> screen, String first, String second, String tappedCar,
			int otherSortItem, Class<?> otherSort) {
		ListActivity sorted = TestApp.start(screen, new Intent(TestApp.context(), screen)).get();
		ListView list = sorted.getListView();
		assertEquals(first, TestApp.label(list, 0));
		assertEquals(second, TestApp.label(list, 1));

		TestApp.tapRow(list, 1);
		CrViewTune view = TestApp.follow(sorted, CrViewTune.class).get();
		assertEquals(tappedCar, TestApp.text(view, R.id.Viewcartype));

		// Each pick starts one screen and started consumes that intent, so the three checks see
		// the starts in menu order.
		TestApp.pick(sorted, R.id.addCountryItem);
		TestApp.started(sorted, CrAETune.class);
		TestApp.pick(sorted, otherSortItem);
		TestApp.started(sorted, otherSort);
		TestApp.pick(sorted, R.id.sortBycar);
		TestApp.started(sorted, CrList.class);
	}

	@Test
	public void sortByTimeListsByLapAndOpensTheTappedTune() {
		check(SortByTime.class, "1:40 Civic Suzuka", "1:55 Skyline Monza", "Skyline", R.id.sortBypp, SortByPP.class);
	}

	@Test
	public void sortByPPListsByPointsAndOpensTheTappedTune() {
		// By points the row label reads points, car and lap, so 450 comes before 550.
		check(SortByPP.class, "450 Skyline 1:55", "550 Civic 1:40", "Civic", R.id.sortByTime, SortByTime.class);
	}
}
