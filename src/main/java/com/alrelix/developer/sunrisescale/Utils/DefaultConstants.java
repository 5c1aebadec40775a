/*
 * Holds app-wide constants: the package and app names, a crash-reporting key, color codes 1 to 5,
 * an external-storage folder named after APP, and preference keys for the color and the app title.
 */
package com.alrelix.developer.sunrisescale.Utils;

import android.os.Environment;

import java.io.File;

public class DefaultConstants {
	public static final String APP_PKG = "com.alrelix.developer.BluetoothReceiver";
	public static final String APP="Weight Indicator";
	//BugSense (Mint) API key
	public static String Mint_Key="YOUR_MINT_KEY";
	
	public static final int RED=1;
	public static final int BLUE=2;
	public static final int GREEN=3;
	public static final int YELLOW=4;
	public static final int WHITE=5;
	
	/**
	 * Evaluated once, when the class loads, from the external storage root plus APP.
	 */
	public static final String APP_CACHE_DIR = Environment.getExternalStorageDirectory().toString()+File.separator+APP;
	public static String PREF_DEFAULT_COLOR="default_color";
	public static String PREF_DEFAULT_APP_TITLE="app_title";
	
	public static final String DEVICE_TYPE_ANDROID="1";
}
