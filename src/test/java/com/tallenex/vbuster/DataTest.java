/*
 * Checks Data's list format by loading a hand-written file, saving part of it and reloading it. It
 * also checks that a failed write raises IOException, and which files Filter accepts.
 */
package com.tallenex.vbuster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loading and saving lists, and the file chooser's filter.
 */
public class DataTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Copies both columns of every row into plain arrays so assertArrayEquals can compare lists by
	 * content.
	 */
	private static String[][] rows(Data pData) {
		String[][] rows = new String[pData.size()][];
		for (int i = 0; i < rows.length; i++)
			rows[i] = new String[] { pData.getValueAt(i, 0), pData.getValueAt(i, 1) };
		return rows;
	}

	@Test
	public void loadSaveRoundTrip() throws Exception {
		File file = folder.newFile("words.vbuster");
		Files.writeString(file.toPath(), "# comment=no\n\n Haus = house \r\nKatze :: cat\na :: b=c\nnothing\n");
		Data data = new Data();
		data.load(file);
		// The comment line, the blank line and the line without a separator give no rows. Spaces
		// and the \r are trimmed, and a line holding both separators splits at the = sign.
		String[][] expected = { { "Haus", "house" }, { "Katze", "cat" }, { "a :: b", "c" } };
		assertArrayEquals(expected, rows(data));

		data.remove(2);
		File copy = new File(folder.getRoot(), "copy.vbuster");
		data.save(copy);
		Data loaded = new Data();
		loaded.put("old", "row");
		// Loading replaces the old row rather than appending to it, so only the two saved rows
		// remain.
		loaded.load(copy);
		assertArrayEquals(rows(data), rows(loaded));
		assertEquals(2, loaded.size());
	}

	@Test(expected = IOException.class)
	public void saveReportsAFullDisk() throws Exception {
		Data data = new Data();
		data.put("Haus", "house");
		// Writes to /dev/full fail with no space left, so this test needs a system that provides
		// that device.
		data.save(new File("/dev/full"));
	}

	@Test
	public void filterTakesListsAndFolders() throws Exception {
		Filter filter = new Filter();
		assertTrue(filter.accept(new File("x.vbuster")));
		assertTrue(filter.accept(folder.getRoot()));
		assertFalse(filter.accept(new File("x.txt")));
	}
}
