/*
 * Robolectric tests that start the manifest's launcher activity and check the splash title, the
 * delayed hand-off to BluetoothReceiverActivity, and the database that DbHelper uses after the
 * copy task runs. Background work is held on copyExecutor, so each test chooses when the copy
 * runs.
 */
package com.alrelix.developer.sunrisescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.alrelix.developer.sunrisescale.Utils.DbHelper;
import com.alrelix.developer.sunrisescale.Utils.DefaultConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	Application app;
	PausedExecutorService copyExecutor;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		copyExecutor = new PausedExecutorService();
		// This must come before any launch so that AsyncTasks started by the splash queue here and
		// run only on runAll.
		ShadowPausedAsyncTask.overrideExecutor(copyExecutor);
	}

	/* Starts the manifest's launcher activity, as the phone's launcher does. */
	Activity launch() throws Exception {
		// Reads the manifest's launcher entry instead of naming Splash_Activity; with no launcher,
		// the result is null and the next line throws.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity to resumed, so its layout and posted delayed work exist on
		// return.
		return Robolectric.buildActivity(type, launcher).setup().get();
	}

	@Test
	public void launchShowsTitleThenOpensHomeScreen() throws Exception {
		Activity splash = launch();
		assertTrue(splash instanceof Splash_Activity);
		TextView title = splash.findViewById(R.id.tv_splash_title);
		assertEquals(DefaultConstants.APP, title.getText().toString());

		// After 2 s nothing has started. After 1 s more it has, so the splash delay is over 2 s
		// and at most 3 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(splash).peekNextStartedActivity());
		assertFalse(splash.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(BluetoothReceiverActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertNotNull(app.getPackageManager().resolveActivity(home, 0));
		assertNotNull(Robolectric.buildActivity(BluetoothReceiverActivity.class, home).setup().get());
	}

	@Test
	public void launchShowsTheTitleFromDefaultPreferences() throws Exception {
		// commit writes synchronously, so app_title is stored before launch reads it.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("app_title", "Scale 7").commit();
		TextView title = launch().findViewById(R.id.tv_splash_title);
		assertEquals("Scale 7", title.getText().toString());
	}

	@Test
	public void copiedDatabaseStoresLogs() throws Exception {
		launch();
		// Runs the queued copy; a freshly copied database holds no logs.
		copyExecutor.runAll();
		DbHelper db = new DbHelper(app);
		assertEquals(0, db.getCount());
		assertTrue(db.addLog(log("S1", "2026-12-16", "12.5 kg")) > 0);
		assertTrue(db.addLog(log("S2", "2026-12-17", "3.0 kg")) > 0);

		// Rows must come back in insertion order.
		ArrayList<LogData> logs = db.getLogs();
		assertEquals(2, logs.size());
		assertEquals("S1", logs.get(0).getSerialNumber());
		assertEquals("2026-12-16", logs.get(0).getDate());
		assertEquals("12.5 kg", logs.get(0).getData());
		assertEquals("S2", logs.get(1).getSerialNumber());

		assertTrue(db.deleteLog("S1"));
		// A second delete of the same serial returns false, so the result tells whether a row was
		// removed.
		assertFalse(db.deleteLog("S1"));
		assertEquals(1, db.getCount());
		assertTrue(db.dropLogTable());
		// Dropping twice returns false, and getCount must still give 0 once the table is gone.
		assertFalse(db.dropLogTable());
		assertEquals(0, db.getCount());
		db.closeDb();
	}

	@Test
	public void secondLaunchKeepsTheDatabase() throws Exception {
		launch();
		copyExecutor.runAll();
		new DbHelper(app).addLog(log("S1", "2026-12-16", "12.5 kg"));

		// A second launch and copy must leave the existing database and its row in place.
		launch();
		copyExecutor.runAll();
		assertEquals(1, new DbHelper(app).getCount());
	}

	LogData log(String serialNumber, String date, String data) {
		LogData logData = new LogData();
		logData.setSerialNumber(serialNumber);
		logData.setDate(date);
		logData.setData(data);
		return logData;
	}
}
