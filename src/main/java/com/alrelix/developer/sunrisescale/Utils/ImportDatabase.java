package com.alrelix.developer.sunrisescale.Utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImportDatabase {
	InputStream ips;

	public ImportDatabase(InputStream inputstream){
		ips = inputstream;
	}

	public void copyDataBase(){
		// FileOutputStream creates or truncates the file, so the copy replaces any earlier
		// contents. Both streams close on every path.
		try(InputStream input = ips; OutputStream databaseOutputStream = new FileOutputStream(DbHelper.DBPath)){
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, and the loop also stops on 0.
			while((length=ips.read(buffer))>0){
				databaseOutputStream.write(buffer, 0, length);
				Log.e("In-copyDataBase", "while : "+buffer);
			}
			Log.e("In-copyDataBase", "databaseOutputStream");
		}catch(Exception e){
			e.printStackTrace();
			// A failed copy leaves no file behind, so the next launch copies again.
			new File(DbHelper.DBPath).delete();
		}
	}

}
