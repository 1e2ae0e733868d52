/*
 * Toggles a quiz session from the main window's button, using the button's name ("start" or
 * "stop") as the current state. Starting needs a nonempty word list. It locks the case and reverse
 * boxes, enables the answer field, creates a new result and shows the first word. Stopping unlocks
 * the boxes and disables input. Nothing happens while the edit window holds the lock.
 */
package com.tallenex.vbuster;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;

public class Action implements ActionListener {


	public void actionPerformed(ActionEvent e) {
		if (!GUI.check())
			return;
		JButton button = (JButton) e.getSource();
		if (button.getName().equals("start")) {
			if (VBuster.gsData.size() < 1) {
				JOptionPane.showMessageDialog(null, VBuster.getString("action.error.text"),
						VBuster.getString("action.error.title"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			button.setName("stop");
			button.setText(GUI.STOP);
			GUI.caseBox.setEnabled(false);
			GUI.reverseBox.setEnabled(false);
			GUI.input.setText("");
			GUI.input.setEnabled(true);
			GUI.input.requestFocus();
			VBuster.gsStatus = VBuster.START;
			VBuster.gsResult = new Result();
			Input.setResult();
			Input.setOutput();
		} else {
			button.setName("start");
			button.setText("Start");
			GUI.caseBox.setEnabled(true);
			GUI.reverseBox.setEnabled(true);
			GUI.input.setEnabled(false);
			VBuster.gsStatus = VBuster.STOP;
		}
	}
}
