package com.tallenex.vbuster;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps EditGUI.TableIndex on the selected row of the edit table, -1 when nothing is selected.
 */
public class TableListener 
	implements ListSelectionListener {

	public void valueChanged(ListSelectionEvent e) {
		EditGUI.TableIndex = EditGUI.gsTable.getSelectedRow();
	}
}
