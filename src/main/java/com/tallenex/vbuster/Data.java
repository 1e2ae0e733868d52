/*
 * Holds the word list as an ordered vector of two-element string arrays (foreign word,
 * translation) and reads and writes it as a text file. Loading replaces the current contents.
 * Saving writes a comment header and then one "word :: translation" line per row, which load reads
 * back.
 */
package com.tallenex.vbuster;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class Data {
	private Vector gVector = new Vector();
	/**
	 * Scratch slot reused by several methods; each stored row is a freshly created array, so rows
	 * never share storage.
	 */
	private String[] gRow;

	public void load(File name) throws IOException {
		gVector.clear();
		FileReader fr = null;
		BufferedReader br = null;
		try {
			fr = new FileReader(name);
			br = new BufferedReader(fr);
			String line;
			int sepLength = 1;
			// entries use '=' or " :: " as separator, lines starting with '#' are skipped
			while ((line = br.readLine()) != null) {
				line = line.trim();
				// '=' wins when present, so "a = b :: c" splits at '=' and gives "a" and "b :: c".
				int sepPos = line.indexOf('=');
				if (sepPos == -1) {
					sepPos = line.indexOf(" :: ");
					if (sepPos != -1)
						sepLength = 4;
				} else
					sepLength = 1;
				// A kept line needs at least sepLength + 2 characters, must not start with '#' and
				// must contain a separator. For example, "ab=" passes with an empty translation,
				// while "=y" (2 characters) is dropped.
				if (((line.length() >= 2 + sepLength)) && (line.charAt(0) != '#')
						&& (sepPos != -1) && (sepPos < line.length())) {
					gRow = new String[2];
					gRow[0] = line.substring(0, sepPos).trim();
					gRow[1] = line.substring(sepPos + sepLength).trim();

					gVector.add(gRow);
				}
			}
		} finally {
			// Close failures are swallowed; only errors from opening or reading reach the caller.
			if (br != null)
				try {
					br.close();
				} catch (IOException e) {
				}
			if (fr != null)
				try {
					fr.close();
				} catch (IOException e) {
				}
		}
	}

	public void save(File name) throws IOException {
		FileWriter fw = null;
		BufferedWriter bw = null;
		try {
			fw = new FileWriter(name);
			bw = new BufferedWriter(fw);
			bw.append("##############################\n");
			bw.append("# VBuster 4.2\r\n");
			bw.append("# (c) 1992-2007 by Samplesoft\r\n");
			bw.append("#\n");
			bw.append("# " + System.currentTimeMillis() + "\r\n");
			bw.append("##############################\r\n\r\n");
			for (int i = 0; i < gVector.size(); i++) {
				gRow = (String[]) gVector.get(i);
				bw.append(gRow[0] + " :: " + gRow[1] + "\r\n");
			}
			// Closing here flushes the buffers, so a failed write reaches the caller.
			bw.close();

		} finally {
			if (bw != null)
				try {
					bw.flush();
					bw.close();
				} catch (IOException e) {
				}
			if (fw != null)
				try {
					fw.flush();
					fw.close();
				} catch (IOException e) {
				}
		}
	}

	public String getValueAt(int pRow, int pColumn) {
		if ((pRow < 0) || (pRow >= gVector.size()) || (pColumn < 0) || (pColumn > 3))
			return null;
		return ((String[]) gVector.get(pRow))[pColumn];
	}

	public int size() {
		return gVector.size();
	}

	public void remove(int pIndex) {
		gVector.remove(pIndex);
	}

	/**
	 * Appends without looking for an existing key, so a repeated foreign word becomes a separate
	 * row.
	 */
	public void put(String key, String string) {
		gRow = new String[2];
		gRow[0] = key;
		gRow[1] = string;
		gVector.add(gRow);
	}

	/**
	 * Replaces the row at idx with a new array; idx must already exist, because Vector.set throws
	 * otherwise.
	 */
	public void put(String key, String string, int idx) {
		gRow = new String[2];
		gRow[0] = key;
		gRow[1] = string;
		gVector.set(idx, gRow);
	}

	public void clear() {
		gVector.clear();
	}
}
