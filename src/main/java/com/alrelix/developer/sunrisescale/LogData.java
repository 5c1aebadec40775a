/*
 * A mutable holder for one log row, with a serial number, a date and a reading, all strings.
 * DbHelper.addLog stores one, and getLogs returns them as a list.
 */
package com.alrelix.developer.sunrisescale;

public class LogData {
	String serialNumber;
	String date;
	String data;

	public String getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
}
