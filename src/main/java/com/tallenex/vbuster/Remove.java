package com.tallenex.vbuster;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	/**
	 * Löschen eines Eintrags
	 */
	public class Remove 
	implements ActionListener {
	
	/**
	 * Wir haben den Index (EditGUI.TableIndex) der aktuellen Vokabel
	 */
	public void actionPerformed(ActionEvent e) {
		// An index of -1 is a no-op, so neither the list nor the table changes.
		if(EditGUI.TableIndex == -1) {
			return;
		}
		VBuster.gsData.remove(EditGUI.TableIndex);
		EditGUI.repaint();
	}
}
