/*
 * Picks a random word pair from the shared list and hands out its two sides, swapped when the
 * reverse box is checked.
 */
package com.tallenex.vbuster;

import java.util.Random;

public class Generator {
	private Random rnd = new Random();
	private String foreign;
	private String translate;

	public void next() {
		// nextInt throws on an empty list; Action refuses to start when the list is empty.
		int idx = rnd.nextInt(VBuster.gsData.size());
		foreign = VBuster.gsData.getValueAt(idx, 0);
		translate = VBuster.gsData.getValueAt(idx, 1);
	}

	public String getForeign() {
		if (GUI.reverseBox.isSelected() == false)
			return foreign;
		else
			return translate;
	}

	public String getTranslate() {
		if (GUI.reverseBox.isSelected() == false)
			return translate;
		else
			return foreign;
	}
}
