/*
 * Collects new word pairs in a small dialog and adds them to the shared word list when the save
 * button is pressed. One listener serves the edit window's Add button and the dialog's own
 * buttons. The first call builds the dialog, and later calls either reopen a hidden dialog or
 * dispatch on the pressed button's name. Pairs wait in a table keyed by the foreign word, so
 * entering the same foreign word twice keeps only the last translation.
 */
package com.tallenex.vbuster;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Add implements ActionListener, KeyListener {
	private JDialog dialog = null;
	private JTextField foreign;
	private JTextField translate;
	private Hashtable buffer;


	public void actionPerformed(ActionEvent e) {
		if (dialog == null) {
			buffer = new Hashtable();
			dialog = new JDialog();
			JPanel panel = new JPanel(new GridLayout(3, 2));
			panel.add(new JLabel(VBuster.getString("add.foreign.word") + ":\n"));
			foreign = new JTextField();
			foreign.setName("foreign");
			foreign.addKeyListener(this);
			foreign.requestFocus();
			panel.add(foreign);
			panel.add(new JLabel(VBuster.getString("add.translate.word") + ":\n"));
			translate = new JTextField();
			translate.setName("translate");
			translate.addKeyListener(this);
			panel.add(translate);
			JButton addButton = new JButton(VBuster.getString("add.add"));
			addButton.setName("add");
			addButton.addActionListener(this);
			panel.add(addButton);
			addButton.requestFocus();
			JButton exitButton = new JButton(VBuster.getString("add.save"));
			exitButton.setName("exit");
			exitButton.addActionListener(this);
			panel.add(exitButton);
			dialog.add(panel);
			dialog.setSize(250, 120);
			dialog.setVisible(true);
			return;
		}
		// Reopening empties the buffer, which drops pairs that were added but never saved before
		// the dialog was closed.
		if (!dialog.isVisible()) {
			dialog.setVisible(true);
			foreign.requestFocus();
			buffer.clear();
		} else {
			String name = ((JButton) e.getSource()).getName();
			// An unnamed source is the edit window's Add button pressed while the dialog is
			// already showing, so it only brings the dialog forward.
			if (name == null) {
				dialog.requestFocus();
				return;
			}
			if (name.equals("add"))
				add();
			else if (name.equals("exit"))
				exit();
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Enter moves focus to the first empty field and only adds the pair once both fields hold
	 * text.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			if (foreign.getText().length() == 0)
				foreign.requestFocus();
			else if (translate.getText().length() == 0)
				translate.requestFocus();
			else
				add();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	private void add() {
		buffer.put(foreign.getText(), translate.getText());
		foreign.setText("");
		translate.setText("");
		foreign.requestFocus();

	}

	/**
	 * Pairs are appended in the buffer's enumeration order, which need not match the order they
	 * were typed. The edit window is then rebuilt so its table shows the new rows.
	 */
	private void exit() {
		if (buffer.size() > 0) {
			Enumeration num = buffer.keys();
			while (num.hasMoreElements()) {
				String key = (String) num.nextElement();
				VBuster.gsData.put(key, (String) buffer.get(key));
			}
			EditGUI.repaint();
		}
		dialog.dispose();
	}
}
