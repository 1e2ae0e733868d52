/*
 * Clears the shared list VBuster.gsData after a Yes in a confirmation dialog with fixed English
 * text. Unlike MenuListener, it neither calls GUI.check() nor uses the resource bundle.
 */
package com.tallenex.vbuster;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

	public class New 
	implements ActionListener {
	/**
	 * Löschen der aktuellen Liste
	 */
	public void actionPerformed(ActionEvent e) {
		if(JOptionPane.showConfirmDialog(null, 
				                        "Do you want to reset the vocable list?", 
				                        "New...", 
				                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			VBuster.gsData.clear();
		}
	}
	
}
