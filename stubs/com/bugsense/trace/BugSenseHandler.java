// Stand-in for the BugSense crash-reporting SDK, which no registry serves: it sends nothing and
// only logs that a session started with the key given.
package com.bugsense.trace;

import android.content.Context;
import android.util.Log;

public class BugSenseHandler {
	/**
	 * No uncaught-exception handler is installed here, whereas the real SDK captures crashes after
	 * this call.
	 */
	public static void initAndStartSession(Context context, String apiKey) {
		Log.i("BugSenseHandler", "session started with key " + apiKey);
	}
}
