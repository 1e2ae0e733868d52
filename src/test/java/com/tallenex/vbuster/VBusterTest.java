/*
 * Works the main window that all tests share: it starts the program once, resets the list to one
 * pair before each test, then drives buttons, key presses and modal dialogs through Gui. Results
 * are read from GUI's static fields and VBuster.gsData. A test that changes the check boxes sets
 * them back, because every test sees the same window.
 */
package com.tallenex.vbuster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The main window's jobs, through the program as VBuster.main builds it.
 */
public class VBusterTest {
	private static final String MAIN = "VBuster";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		Gui.start();
	}

	/**
	 * Each test starts from the single pair Haus/house, whatever an earlier test left behind.
	 */
	@Before
	public void list() throws Exception {
		Gui.run(() -> {
			VBuster.gsData.clear();
			VBuster.gsData.put("Haus", "house");
		});
	}

	@Test
	public void startShowsToolbarAndStart() {
		String[] names = { "new", "load", "save", "edit", "exit" };
		String[] labels = { "New", "Load", "Save", "Edit", "Exit" };
		for (int i = 0; i < names.length; i++)
			assertEquals(labels[i], Gui.button(MAIN, names[i]).getText());
		assertEquals("Start", Gui.button(MAIN, "start").getText());
	}

	@Test
	public void drillCountsAnswers() throws Exception {
		Gui.click(MAIN, "start");
		assertEquals("Haus", GUI.output.getText());
		// With the case box selected by default, HOUSE still counts as right.
		Gui.type("HOUSE", KeyEvent.VK_ENTER);
		assertEquals("Right: 1", GUI.ok.getText());
		// a wrong answer shows the solution for a second, with input and Stop disabled
		Gui.type("mouse", KeyEvent.VK_ENTER);
		// The sleeps wait out the one-second display of the solution, during which input is
		// disabled.
		Thread.sleep(1500);
		Gui.type("", KeyEvent.VK_ESCAPE);
		Thread.sleep(1500);
		// Escape counts as a wrong answer: three answers, two of them wrong, and 1 of 3 right
		// gives 33.33 %. The check accepts either decimal sign and an optional space, since the
		// format follows the locale.
		assertEquals("Count: 3", GUI.count.getText());
		assertEquals("Wrong: 2", GUI.wrong.getText());
		assertTrue(GUI.average.getText(), GUI.average.getText().matches("Average: 33[.,]33\\s?%"));
		Gui.click(MAIN, "stop");

		// case counts once the box is cleared; Reverse asks the translation
		Gui.run(() -> {
			GUI.caseBox.setSelected(false);
			GUI.reverseBox.setSelected(true);
		});
		Gui.click(MAIN, "start");
		// Reverse shows the translation and expects the foreign word; with case checked, haus is
		// wrong.
		assertEquals("house", GUI.output.getText());
		Gui.type("Haus", KeyEvent.VK_ENTER);
		Gui.type("haus", KeyEvent.VK_ENTER);
		assertEquals("Right: 1", GUI.ok.getText());
		assertEquals("Wrong: 1", GUI.wrong.getText());
		Thread.sleep(1500);
		Gui.click(MAIN, "stop");
		Gui.run(() -> {
			GUI.caseBox.setSelected(true);
			GUI.reverseBox.setSelected(false);
		});
	}

	@Test
	public void startRefusesEmptyList() throws Exception {
		Gui.run(VBuster.gsData::clear);
		// An empty list gets a message instead of a drill, so the button stays Start and input
		// stays off.
		Gui.clickAndAnswer(MAIN, "start", "OK");
		assertEquals("start", GUI.startButton.getName());
		assertFalse(GUI.input.isEnabled());
	}

	@Test
	public void newClearsOnlyOnYes() throws Exception {
		Gui.clickAndAnswer(MAIN, "new", "No");
		assertEquals(1, VBuster.gsData.size());
		Gui.clickAndAnswer(MAIN, "new", "Yes");
		assertEquals(0, VBuster.gsData.size());
	}

	@Test
	public void saveOverwritesOnlyOnYes() throws Exception {
		File file = folder.newFile("words.vbuster");
		Files.writeString(file.toPath(), "Katze :: cat\r\n");
		// closing the overwrite question keeps the file; Yes overwrites it
		for (boolean yes : new boolean[] { false, true }) {
			SwingUtilities.invokeLater(Gui.button(MAIN, "save")::doClick);
			// The file chooser is the first component of the save dialog's content pane.
			JFileChooser chooser = (JFileChooser) Gui.modal().getContentPane().getComponent(0);
			Gui.run(() -> {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			});
			JDialog question = Gui.modal();
			Gui.run(yes ? Gui.button("Save", "Yes")::doClick
					: () -> question.dispatchEvent(new WindowEvent(question, WindowEvent.WINDOW_CLOSING)));
			// Flushes the events queued behind the question so the write has finished before the
			// file is read.
			Gui.run(() -> {});
			assertEquals(!yes, Files.readString(file.toPath()).contains("Katze"));
		}
		Data loaded = new Data();
		loaded.load(file);
		assertEquals("house", loaded.getValueAt(0, 1));
	}

	@Test
	public void editWindowBlocksStartAndNewUntilClosed() throws Exception {
		Gui.click(MAIN, "edit");
		// Waits up to five seconds for the edit window to clear GUI.gsEnable.
		for (int i = 0; GUI.gsEnable && i < 100; i++)
			Thread.sleep(50);
		// While the edit window is open, Start and New only show a message, so the drill stays
		// stopped and the list stays as it was.
		Gui.clickAndAnswer(MAIN, "start", "OK");
		Gui.clickAndAnswer(MAIN, "new", "OK");
		assertEquals("start", GUI.startButton.getName());
		assertEquals(1, VBuster.gsData.size());

		Gui.click(VBuster.getString("edit.title"), "Close");
		assertTrue(GUI.check());
		Gui.click(MAIN, "start");
		assertEquals("stop", GUI.startButton.getName());
		Gui.click(MAIN, "stop");
	}
}
