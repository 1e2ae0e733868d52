/*
 * Scores each answer typed into the main window's field and advances the quiz. Enter or Escape
 * counts one attempt. A correct Enter answer draws the next word; anything else counts as wrong,
 * starts ShowError on its own thread and leaves the same word showing. The counters are then
 * redrawn and the field is cleared.
 */
package com.tallenex.vbuster;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Input implements KeyListener {

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		// Escape skips the word and counts it as wrong
		if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			VBuster.gsResult.count++;
			if (e.getKeyCode() != KeyEvent.VK_ESCAPE && checkInput()) {
				VBuster.gsResult.ok++;
				setOutput();
				GUI.input.requestFocus();
			} else {
				VBuster.gsResult.wrong++;
				showError();
			}

			setResult();
			GUI.input.setText("");
		}
	}

	private void showError() {
		new Thread(new ShowError()).start();
	}

	public void keyReleased(KeyEvent e) {
	}

	public static void setOutput() {
		VBuster.generator.next();

		GUI.output.setText(VBuster.generator.getForeign());
	}

	public static void setResult() {
		GUI.count.setText(GUI.COUNT + VBuster.gsResult.count);
		GUI.ok.setText(GUI.RIGHT + VBuster.gsResult.ok);
		GUI.wrong.setText(GUI.WRONG + VBuster.gsResult.wrong);
		GUI.average.setText(GUI.AVERAGE + VBuster.gsResult.getAverage());
	}

	/**
	 * Compares the typed text against the expected side from the generator, ignoring case when the
	 * case box is checked.
	 */
	public static boolean checkInput() {

		if (GUI.caseBox.isSelected())
			return VBuster.generator.getTranslate().equalsIgnoreCase(GUI.input.getText());
		else
			return VBuster.generator.getTranslate().equals(GUI.input.getText());

	}
}
