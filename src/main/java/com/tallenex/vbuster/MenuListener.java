/*
 * Dispatches button clicks to actions on the shared vocabulary list VBuster.gsData: clear, load,
 * save, edit and exit. Each action except exit first calls GUI.check() and returns at once when it
 * gives false. Load and save open a file chooser that offers only the Filter and starts in
 * VBuster.DIRECTORY. Failures are shown in an error dialog, and all dialog text comes from
 * VBuster.getString.
 */
package com.tallenex.vbuster;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class MenuListener 
	implements ActionListener {
	/**
	 * Action 
	 * @param pEvent contains the object that generated the action
	 */
	public void actionPerformed(ActionEvent pEvent) {
		// The source must be a JButton or the cast throws ClassCastException. The choice uses the
		// component name set on the button, not its visible text, and a name matching none of the
		// five commands leaves the click ignored.
		String cmd = ((JButton)pEvent.getSource()).getName();
		if(cmd.equals("new")) {
			_new();
		} else 
		if(cmd.equals("load")) {
			load();
		} else 
		if(cmd.equals("save")) {
			save();
		} else 
		if(cmd.equals("edit")) {
			edit();
		} else 
		if(cmd.equals("exit")) {
			exit();
		}
	}

	/**
	 * Vokabelliste löschen
	 *
	 */
	private void _new() {
		if(!GUI.check()) {
			return;
		}
		// Keys are built from the prefix, e.g. "new." + "confirm.text" gives "new.confirm.text". A
		// key missing from the bundle is shown as the key itself, because getString falls back to
		// it.
		if(JOptionPane.showConfirmDialog(null, VBuster.getString(VBuster.PREFIX_NEW
		   			   						   		  						 + "confirm.text"), VBuster.getString(VBuster.PREFIX_NEW
			   						   		  						 						   + "confirm.title"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			VBuster.gsData.clear();
		}
	}

	/**
	 * Vokabelliste aus einer Datei laden
	 *
	 */
	private void load() {
		if(!GUI.check()) {
			return;
		}
		JFileChooser fc = new JFileChooser();
		fc.addChoosableFileFilter(new Filter());
		// Turning off the accept-all filter leaves Filter as the only file type the dialog offers.
		fc.setAcceptAllFileFilterUsed(false);
		fc.setCurrentDirectory(VBuster.DIRECTORY);
		int returnVal = fc.showOpenDialog(null);
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			// A name typed into the open dialog can name a file that does not exist. That case
			// shows an information message and leaves the data untouched.
			if(!file.exists()) {
				javax.swing.JOptionPane.showMessageDialog(null, VBuster.getString(VBuster.PREFIX_LOAD
				   			   				   		  									  + "confirm.text"), VBuster.getString(VBuster.PREFIX_LOAD
			   						  					   		 	 										   + "confirm.title"), JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			try {
				VBuster.gsData.load(file);
			} catch(Exception e) {
				// The exception's text is added on a new line below the localized message.
				javax.swing.JOptionPane.showMessageDialog(null, VBuster.getString(VBuster.PREFIX_LOAD + "error.text") + "\n" + e, VBuster.getString(VBuster.PREFIX_LOAD
				   			    			    		                                                          											  + "error.title"), JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Vokabelliste in einer Datei speichern
	 *
	 */
	private void save() {
		if(!GUI.check()) {
			return;
		}
		JFileChooser fc = new JFileChooser();
		fc.addChoosableFileFilter(new Filter());
		fc.setAcceptAllFileFilterUsed(false);
		fc.setCurrentDirectory(VBuster.DIRECTORY);
		int returnVal = fc.showSaveDialog(null);
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			// A name without the extension gets ".vbuster" appended, e.g. "words" becomes
			// "words.vbuster". The overwrite check below then tests the extended name.
			if(!file.getName().endsWith(".vbuster")) {
				file = new File(file.getAbsolutePath() + ".vbuster");
			}
			// Only an explicit Yes overwrites the existing file. No or closing the dialog cancels.
			if(file.exists() && 
			   javax.swing.JOptionPane.showConfirmDialog(null, VBuster.getString(VBuster.PREFIX_SAVE + "exists.text"), VBuster.getString(VBuster.PREFIX_SAVE
							   						   		  								   		   + "exists.title"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
				return;
			}
			try {
				VBuster.gsData.save(file);
			} catch(Exception e) {
				javax.swing.JOptionPane.showMessageDialog(null, VBuster.getString(VBuster.PREFIX_SAVE
				   			   				   		  					+ "error.text") + "\n" + e, VBuster.getString(VBuster.PREFIX_SAVE
			   							 					   					  						  + "error.title"), JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Vokabelliste editieren
	 *
	 */
	private void edit() {
		if(!GUI.check()) {
			return;
		}
		// Editing opens through the edit object held by GUI, after the same check as the other
		// list actions.
		GUI.edit.buildGUI();
	}

	/**
	 * Programm beenden
	 *
	 */
	private void exit() {
		if(javax.swing.JOptionPane.showConfirmDialog(null, VBuster.getString(VBuster.PREFIX_EXIT
		   			    			    		                    + "text"), VBuster.getString(VBuster.PREFIX_EXIT
			   						  					   		   + "title"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			// The process ends with status 0 only after an explicit Yes. No or closing the dialog
			// keeps it running.
			System.exit(0);
		}
	}
}
