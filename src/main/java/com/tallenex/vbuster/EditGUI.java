/*
 * Runs the word-list editor window: a toolbar with Add, Edit, Remove and Close above a table
 * backed by the shared Data through CustomDataModel. A visible window is only brought forward;
 * otherwise a new frame, table and listeners are built. Opening the window clears GUI.gsEnable so
 * that GUI.check refuses the start button, and closing it sets the flag again. The static gsTable,
 * TableIndex and gInstance let Edit and Add reach the current table, selection and instance.
 */
package com.tallenex.vbuster;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

public class EditGUI implements ActionListener, WindowListener {
	private String[] gColName;
	protected static JTable gsTable;
	private JFrame gui;
	private int listSize;
	private Edit edit;
	private static EditGUI gInstance = null;
	protected static int TableIndex;

	public EditGUI() {
		gInstance = this;
		listSize = -1;
		TableIndex = -1;
		gColName = new String[] {VBuster.getString("edit.foreign.language"),
				VBuster.getString("edit.translate.language") };
	}

	public void actionPerformed(ActionEvent e) {
		buildGUI();
	}

	protected void buildGUI() {
		// A frame that is already visible is focused rather than duplicated.
		if (gui != null) {
			if (gui.isVisible()) {
				gui.requestFocus();
				return;
			}
			if (VBuster.gsData.size() == listSize) {
				gui.setVisible(true);
				return;
			}
		}
		// Each rebuild makes a new frame with fresh Edit, Add and Remove listeners. The old Edit
		// dialog is disposed, and the window control disposes the frame like the close button.
		gui = new JFrame(VBuster.getString("edit.title"));
		gui.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		gui.addWindowListener(this);
		if (edit != null)
			edit.dispose();
		edit = new Edit();

		JButton addButton = new JButton(VBuster.getString("edit.add"));
		addButton.addActionListener(new Add());

		JButton editButton = new JButton(VBuster.getString("edit.edit"));
		editButton.addActionListener(edit);
		JButton removeButton = new JButton(VBuster.getString("edit.remove"));
		removeButton.addActionListener(new Remove());

		JButton closeButton = new JButton(VBuster.getString("edit.close"));
		// Close mirrors windowClosing by hand, because dispose fires windowClosed but not
		// windowClosing.
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				GUI.gsEnable = true;
				if (edit != null)
					edit.setVisible(false);
				gui.dispose();
			}
		});
		JToolBar toolbar = new JToolBar();
		toolbar.add(addButton);
		toolbar.add(editButton);
		toolbar.add(removeButton);
		toolbar.add(new JSeparator(SwingConstants.VERTICAL));
		toolbar.add(closeButton);
		gui.add(toolbar, BorderLayout.NORTH);
		createTable();
		gui.setSize(500, 400);
		gui.setVisible(true);
	}

	private void createTable() {
		CustomDataModel cdm = new CustomDataModel(VBuster.gsData);
		gsTable = new JTable(cdm);
		createColumns();
		gsTable.setShowHorizontalLines(true);
		gsTable.setRowSelectionAllowed(true);
		gsTable.setColumnSelectionAllowed(false);
		gsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Any click on the table, not only a change of selection, asks the Edit dialog to open for
		// the current TableIndex; with no selection, action returns at once.
		gsTable.addMouseListener(new MouseListener() {
			public void mouseClicked(MouseEvent e) {
				edit.action();
			}

			public void mouseEntered(MouseEvent e) {
			}

			public void mouseExited(MouseEvent e) {
			}

			public void mousePressed(MouseEvent e) {
			}

			public void mouseReleased(MouseEvent e) {
			}
		});
		// The first row is selected before the listener is attached and cleared after it. The
		// listener therefore sees only the clear, and the table opens with no selection. An empty
		// table has nothing to clear, so TableIndex is reset here too.
		TableIndex = -1;
		if (VBuster.gsData.size() > 0)
			gsTable.setRowSelectionInterval(0, 0);
		ListSelectionModel rowSM = gsTable.getSelectionModel();
		rowSM.addListSelectionListener(new TableListener());
		rowSM.clearSelection();
		JScrollPane scrollPane = new JScrollPane(gsTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		gui.add(scrollPane, BorderLayout.CENTER);
	}

	private void createColumns() {
		// Automatic columns are turned off, and one column is added per header name, mapped to
		// model columns 0 and 1.
		gsTable.setAutoCreateColumnsFromModel(false);
		for (int i = 0; i < gColName.length; i++) {
			TableColumn column = new TableColumn(i);
			column.setHeaderValue(gColName[i]);
			gsTable.addColumn(column);
		}
	}

	protected static EditGUI getCurrentInstance() {
		return gInstance;
	}

	/**
	 * Called by Add after saving. The current frame is disposed and a new one is built, so the
	 * table picks up the new rows. The constructor must have set gInstance first.
	 */
	protected static void repaint() {
		gInstance.gui.dispose();
		gInstance.buildGUI();
	}

	/**
	 * Locks the main window's start button while the editor is open.
	 */
	public void windowOpened(WindowEvent e) {
		GUI.gsEnable = false;
		if (edit != null) {
			edit.setVisible(true);
		}

	}

	/**
	 * The title-bar close path. With DISPOSE_ON_CLOSE the frame is disposed after this returns,
	 * while the Edit dialog is only hidden.
	 */
	public void windowClosing(WindowEvent e) {
		GUI.gsEnable = true;
		if (edit != null) {
			edit.setVisible(false);
		}

	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}
}
