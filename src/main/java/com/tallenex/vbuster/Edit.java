/*
 * Edits the selected row of the edit window's table in a reusable dialog. The row index comes from
 * EditGUI.TableIndex, where -1 means no selection and makes opening and saving do nothing. action
 * fills both fields from that row and shows the dialog. change writes both fields back over the
 * same row and hides the dialog.
 */
package com.tallenex.vbuster;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Edit implements KeyListener, ActionListener {
	private JDialog dialog = null;
	private JTextField foreign;
	private JTextField translate;
	private Hashtable buffer;

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			if (foreign.getText().length() == 0)
				foreign.requestFocus();
			else if (translate.getText().length() == 0)
				translate.requestFocus();
			else
				change();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Written through the indexed Data.put, so the row keeps its position. The table is only
	 * repainted, not rebuilt, because the row count does not change.
	 */
	private void change() {
		if (EditGUI.TableIndex == -1)
			return;
		VBuster.gsData.put(foreign.getText(), translate.getText(), EditGUI.TableIndex);
		EditGUI.gsTable.repaint();
		exit();
	}

	/**
	 * Only hides the dialog so that action can reuse it; the edit window disposes it when it
	 * rebuilds.
	 */
	private void exit() {
		dialog.setVisible(false);
	}

	public void action() {

		if (EditGUI.TableIndex == -1)
			return;
		if (dialog == null) {
			buffer = new Hashtable();
			dialog = new JDialog();
			JPanel panel = new JPanel(new GridLayout(3, 2));
			panel.add(new JLabel(VBuster.getString("edit.foreign.word") + ":\n"));
			foreign = new JTextField();
			foreign.setName("foreign");
			foreign.addKeyListener(this);
			foreign.requestFocus();
			panel.add(foreign);
			panel.add(new JLabel(VBuster.getString("edit.translate.word") + ":\n"));
			translate = new JTextField();
			translate.setName("translate");
			translate.addKeyListener(this);
			panel.add(translate);
			JButton changeButton = new JButton(VBuster.getString("edit.change"));
			changeButton.setName("change");
			changeButton.addActionListener(this);
			panel.add(changeButton);
			changeButton.requestFocus();
			JButton exitButton = new JButton(VBuster.getString("edit.exit"));
			exitButton.setName("exit");
			exitButton.addActionListener(this);
			panel.add(exitButton);
			dialog.add(panel);
			dialog.setSize(250, 120);
			dialog.setVisible(true);
		}
		// Fields are refilled on every call, even when the dialog is already open. Clicking
		// another row therefore switches the dialog to that row and drops unsaved typing.
		foreign.setText(VBuster.gsData.getValueAt(EditGUI.TableIndex, 0));
		translate.setText(VBuster.gsData.getValueAt(EditGUI.TableIndex, 1));
		if (!dialog.isVisible()) {
			dialog.setVisible(true);
			foreign.requestFocus();
			buffer.clear();
		}
		dialog.requestFocus();
	}

	public void actionPerformed(ActionEvent e) {
		// The dialog's buttons are named; the edit window's Edit button is not.
		String name = ((JButton) e.getSource()).getName();
		if (name == null) {
			action();
			return;
		}
		if (name.equals("change"))
			change();
		else if (name.equals("exit"))
			exit();
	}

	/**
	 * Null-checked because the dialog exists only after the first successful action call, and the
	 * edit window may call these methods before then.
	 */
	public void setVisible(boolean b) {
		if (dialog != null)
			dialog.setVisible(b);
	}

	public void dispose() {
		if (dialog != null)
			dialog.dispose();
	}
}
