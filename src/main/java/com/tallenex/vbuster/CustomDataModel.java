/*
 * Adapts a Data list to a JTable: rows come from the list, and each cell edit rewrites the whole
 * pair at that row.
 */
package com.tallenex.vbuster;

import javax.swing.table.AbstractTableModel;

class CustomDataModel extends AbstractTableModel {
	private static final long serialVersionUID = 20050831L;

	private Data gData;

	public CustomDataModel(Data pData) {
		gData = pData;
	}

	public Object getValueAt(int pRow, int pColumn) {
		return gData.getValueAt(pRow, pColumn);
	}

	/**
	 * The edited column takes the new value and the other column keeps its current one. The row is
	 * replaced in place, not appended, so row positions stay stable.
	 */
	public void setValueAt(Object pValue, int pRow, int pColumn) {
		if (pColumn == 0)
			gData.put((String) pValue, gData.getValueAt(pRow, 1), pRow);
		else
			gData.put(gData.getValueAt(pRow, 0), (String) pValue, pRow);
		fireTableCellUpdated(pRow, pColumn);
	}

	public int getColumnCount() {
		return 0;
	}

	public int getRowCount() {
		return gData.size();
	}

	public boolean isCellEditable(int pRow, int pColumn) {
		return true;
	}
}
