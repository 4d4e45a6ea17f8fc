package com.alvavia.ac.reporter;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.zip.CRC32;

import javax.xml.bind.DatatypeConverter;

import unnamed.ReportScrambler;

public class ReportData {

	public String data;
	public int clientType;
	public long crc32;
	
	/**
	 *   Builds the JSON report: CRC32 of the raw data, then the data in Base64.
	 */
	public static String toJson(byte[] data, int dataLength, Gson gson){
		// The CRC is taken over the bytes before ReportScrambler.scramble is given them, and the
		// Base64 text is taken after, so any change ReportScrambler.scramble makes shows in data
		// but not in crc32.
		// Only the first dataLength bytes are the report.
		data = Arrays.copyOf(data, dataLength);
		final ReportData reportData = new ReportData();
		CRC32 crc32 = new CRC32();
		crc32.reset();
		crc32.update(data);
		reportData.crc32 = crc32.getValue();
		ReportScrambler.scramble(data, reportData.crc32);
		reportData.data = DatatypeConverter.printBase64Binary(data);
		reportData.clientType = 1;
		return gson.toJson(reportData);
	}
}
