/*
 * Reads and writes rows of LogTable in WeightIndicator.db, each row holding a SerialNumber, Date
 * and Data string. onCreate builds no schema, so the table must already exist in the database
 * file. Each method opens the writable database and stores it in the shared sqLiteDatabase field.
 * It runs one statement and closes the database again, so the calls can come in any order. closeDb
 * relies on an earlier call having set that field.
 */
package com.alrelix.developer.sunrisescale.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alrelix.developer.sunrisescale.LogData;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper{
	public static final int DATABASE_VERSION=1;
	public static final String DATABASE_NAME="WeightIndicator.db";
	public static String DBPath = "/data/data/com.alrelix.developer.BluetoothReceiver/databases/"+DATABASE_NAME;
	public SQLiteDatabase sqLiteDatabase;

	public static String LogTable="LogTable";
	public static String SerialNumber="SerialNumber";
	public static String Date="Date";
	public static String Data="Data";
	int length;

	Cursor cursor = null;

	public DbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Calls the empty onCreate, so an upgrade leaves the schema unchanged.
		onCreate(db);
	}
	
	/* Get All Logs From Log Table */
	public ArrayList<LogData> getLogs(){
		sqLiteDatabase=this.getWritableDatabase();
		LogData logData;
		ArrayList<LogData> logDatas=new ArrayList<LogData>();
		String selectQuery = "SELECT * FROM "+LogTable;
		cursor = sqLiteDatabase.rawQuery(selectQuery, null);

		// An empty table makes moveToFirst false, so the method returns an empty list.
		if (cursor != null && cursor.moveToFirst()){
			do {
				logData=new LogData();
				logData.setSerialNumber(cursor.getString(cursor.getColumnIndex(SerialNumber)));
				logData.setDate(cursor.getString(cursor.getColumnIndex(Date)));
				logData.setData(cursor.getString(cursor.getColumnIndex(Data)));
				logDatas.add(logData);
			} while (cursor.moveToNext());
		} 
		cursor.close();
		sqLiteDatabase.close();
		return logDatas;
	}

	/* Add Log To Log Table */
	public long addLog(LogData logData){
		// insert returns the new row id, or -1 when the insert fails.
		long isLogSave=0;
		sqLiteDatabase=this.getWritableDatabase();
		ContentValues contentVal=new ContentValues();
		try {
			contentVal.put(SerialNumber, logData.getSerialNumber());
			contentVal.put(Date, logData.getDate());
			contentVal.put(Data, logData.getData());
		}catch (Exception e) {
			e.printStackTrace();
		}
		isLogSave=sqLiteDatabase.insert(LogTable, null, contentVal);
		sqLiteDatabase.close();
		return isLogSave;
	}

	/* Delete Log From Log Table */
	public boolean deleteLog(String serialNumber){
		int d = 0;
		try{
			sqLiteDatabase=this.getWritableDatabase();
			// Removes every row with this serial number, duplicates included, and returns true
			// when at least one was deleted.
			d = sqLiteDatabase.delete(LogTable, SerialNumber+" = ?", new String[]{String.valueOf(serialNumber)});
		}catch(Exception ex){
			ex.printStackTrace();
		}
		sqLiteDatabase.close();
		return d>0;
	}
	
	public boolean dropLogTable(){
		sqLiteDatabase=this.getWritableDatabase();
		// With no where clause, every row is deleted but the table stays; an already empty table
		// returns false.
		int d = sqLiteDatabase.delete(LogTable, null, null);
		sqLiteDatabase.close();
		return d > 0;
	}

	public int getCount(){
		int cCount = 0;
		sqLiteDatabase=this.getWritableDatabase();
		try{
			// Counts by loading all rows; on an exception the count stays 0.
			cursor = sqLiteDatabase.rawQuery("select * from "+LogTable, null);
			cCount = cursor.getCount();
			cursor.close();
		}catch (Exception e) {
			e.printStackTrace();
		}
		sqLiteDatabase.close();
		return cCount;
	}
	
	public void closeDb(){
		if(sqLiteDatabase.isOpen()){
			sqLiteDatabase.close();
		}
	}
}
