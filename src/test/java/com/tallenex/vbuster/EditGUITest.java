/*
 * Drives the edit window through its dialogs and table, checking each step against the shared
 * VBuster.gsData list.
 */
package com.tallenex.vbuster;

import static org.junit.Assert.assertEquals;

import javax.swing.JTextField;

import org.junit.Test;

/**
 * The edit window as the toolbar's Edit opens it.
 */
public class EditGUITest {

	/**
	 * Fills the text field named pName in the untitled Add or Edit dialog.
	 */
	private static void field(String pName, String pText) throws Exception {
		Gui.run(() -> ((JTextField) Gui.component("", pName)).setText(pText));
	}

	@Test
	public void addChangeEditCellAndRemove() throws Exception {
		Gui.start();
		Gui.run(VBuster.gsData::clear);
		Gui.click("VBuster", "edit");
		String window = VBuster.getString("edit.title");

		Gui.click(window, "Add");
		field("foreign", "Haus");
		field("translate", "house");
		Gui.click("", "add");
		Gui.click("", "exit");
		assertEquals(1, VBuster.gsData.size());

		// Edit acts on the selected row, so row 0 is selected first.
		Gui.run(() -> EditGUI.gsTable.setRowSelectionInterval(0, 0));
		Gui.click(window, "Edit");
		field("translate", "home");
		Gui.click("", "change");
		assertEquals("Haus", VBuster.gsData.getValueAt(0, 0));
		assertEquals("home", VBuster.gsData.getValueAt(0, 1));

		Gui.run(() -> {
			// Editing a table cell writes straight into VBuster.gsData once stopCellEditing
			// commits it, and leaves the other column alone.
			EditGUI.gsTable.editCellAt(0, 0);
			((JTextField) EditGUI.gsTable.getEditorComponent()).setText("Heim");
			EditGUI.gsTable.getCellEditor().stopCellEditing();
		});
		assertEquals("Heim", VBuster.gsData.getValueAt(0, 0));
		assertEquals("home", VBuster.gsData.getValueAt(0, 1));

		Gui.click(window, "Remove");
		assertEquals(0, VBuster.gsData.size());
		// A second Remove on the now empty list must not throw, since an exception from the
		// listener would fail this step.
		Gui.click(window, "Remove");
		Gui.click(window, "Close");
	}
}
