package com.tallenex.vbuster;

public class ShowError 
	implements Runnable {

	public void run() {
		// Controls are disabled while the correct pair is displayed, then re-enabled with focus
		// back on the input.
		GUI.startButton.setEnabled(false);
		GUI.input.setEnabled(false);
		GUI.output.setText(VBuster.generator.getForeign() + " = " + VBuster.generator.getTranslate());
		try {
			Thread.sleep(1000);					// Eine Sekunde warten, damit man die Lösung auch lesen kann.
		} catch(InterruptedException e) {
		}
		Input.setOutput();
		GUI.input.setEnabled(true);
		GUI.input.requestFocus();
		GUI.startButton.setEnabled(true);
	}
}
