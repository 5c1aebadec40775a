/*
 * Shows a splash screen whose title comes from a saved preference, with the app name as fallback.
 * In the background it copies the bundled database from assets to DBPath when no file exists there
 * yet. After three seconds it opens BluetoothReceiverActivity and finishes itself. The timer does
 * not wait for the copy to complete.
 */
package com.alrelix.developer.sunrisescale;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.alrelix.developer.sunrisescale.Utils.DbHelper;
import com.alrelix.developer.sunrisescale.Utils.DefaultConstants;
import com.alrelix.developer.sunrisescale.Utils.ImportDatabase;
import com.bugsense.trace.BugSenseHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Splash_Activity extends Activity {
	TextView tv_splash_title;
	CountDownTimer welcometimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BugSenseHandler.initAndStartSession(this, DefaultConstants.Mint_Key);
		setContentView(R.layout.activity_splash);
		tv_splash_title=findViewById(R.id.tv_splash_title);
		tv_splash_title.setText(BluetoothReceiver.DEFAULT_PREF.getString(DefaultConstants.PREF_DEFAULT_APP_TITLE, getString(R.string.app_name)));
		new CopyDataBase().execute();
		startSplash();
	}
	
	private void startSplash(){
		long Delay=3000;//milliseconds
		// Counts down 3000 ms with 1000 ms ticks; the ticks do nothing, and only onFinish acts.
		welcometimer = new CountDownTimer(Delay, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
			}
			@Override
			public void onFinish() {
				Intent home = new Intent(Splash_Activity.this, BluetoothReceiverActivity.class);
				home.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(home);
				// Finishing removes the splash, so Back from the home screen does not return to
				// it.
				finish();
			}
		};
		welcometimer.start();
	}

	@Override
	protected void onDestroy() {
		// A splash that the user left opens no home screen.
		welcometimer.cancel();
		super.onDestroy();
	}
	
	private class CopyDataBase extends AsyncTask<String, Void, String>{
		InputStream ips;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String... params) {
			try{
					File mydb = new File(DbHelper.DBPath);
					// An existing file skips the copy, so the asset is copied only on first
					// launch, or again after ImportDatabase deleted a failed copy.
					if (mydb.exists()){
						Log.e("Database","Exists");
					} else {
						try {
							System.out.println("copying database .... ");
							ips = getAssets().open(DbHelper.DATABASE_NAME);
							// The helper opens its database, creating it if needed, and closes it
							// before the asset bytes are written over DBPath.
							DbHelper db = new DbHelper(Splash_Activity.this);
							db.getWritableDatabase();
							db.close();
							new ImportDatabase(ips).copyDataBase();
							Log.e("copyDataBase","copyDataBase");
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
			} catch(Exception e){
				e.printStackTrace();
			}
			// The null result is unused, because the task has no onPostExecute.
			return null;
		}
	}
}
