/*
 * Sets up process-wide state at app start: it keeps the default shared preferences in a static
 * field and points DbHelper at the app's database path.
 */
package com.alrelix.developer.sunrisescale;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.alrelix.developer.sunrisescale.Utils.DbHelper;

public class BluetoothReceiver extends Application {
	/**
	 * Null until onCreate runs, so code that reads it must run after application start.
	 */
	public static SharedPreferences DEFAULT_PREF;

	@Override
	public void onCreate() {
		super.onCreate();
		DEFAULT_PREF = PreferenceManager.getDefaultSharedPreferences(this);
		// The copy target is the helper's own database file.
		DbHelper.DBPath = getDatabasePath(DbHelper.DATABASE_NAME).getPath();
	}
}
