/*
 * An empty activity with no layout or logic; the splash screen hands off to it.
 */
package com.alrelix.developer.sunrisescale;

import android.app.Activity;

public class BluetoothReceiverActivity extends Activity {
}
