package com.tallenex.vbuster;

import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program once through VBuster.main and works its windows on the event
 * thread, as a user would.
 */
class Gui {

	static void start() throws Exception {
		if (GUI.startButton == null)
			VBuster.main(new String[0]);
		run(() -> {});
	}

	static void run(Runnable pRunnable) throws Exception {
		SwingUtilities.invokeAndWait(pRunnable);
	}

	/**
	 * The component named pKey, or the button labelled pKey, in the showing window titled pTitle
	 * ("" for the untitled Add and Edit dialogs).
	 */
	static Component component(String pTitle, String pKey) {
		for (Window w : Window.getWindows()) {
			String title = w instanceof Frame ? ((Frame) w).getTitle()
					: w instanceof Dialog ? ((Dialog) w).getTitle() : null;
			Component c = w.isShowing() && pTitle.equals(title) ? find(w, pKey) : null;
			if (c != null)
				return c;
		}
		return null;
	}

	static AbstractButton button(String pTitle, String pKey) {
		return (AbstractButton) component(pTitle, pKey);
	}

	static void click(String pTitle, String pKey) throws Exception {
		AbstractButton b = button(pTitle, pKey);
		assertNotNull(pKey, b);
		run(b::doClick);
	}

	/**
	 * Clicks the button, waits for the modal dialog it opens and presses pAnswer there.
	 */
	static void clickAndAnswer(String pTitle, String pKey, String pAnswer) throws Exception {
		AbstractButton b = button(pTitle, pKey);
		assertNotNull(pKey, b);
		SwingUtilities.invokeLater(b::doClick);
		AbstractButton answer = (AbstractButton) find(modal(), pAnswer);
		assertNotNull("dialog button " + pAnswer, answer);
		run(answer::doClick);
		// the click returns inside the dialog's own loop; the caller goes on after it
		run(() -> {});
	}

	/**
	 * Waits for the showing modal dialog.
	 */
	static JDialog modal() throws Exception {
		for (int i = 0; i < 100; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && ((JDialog) w).isModal())
					return (JDialog) w;
		}
		throw new AssertionError("no modal dialog");
	}

	static void type(String pText, int pKeyCode) throws Exception {
		run(() -> {
			GUI.input.setText(pText);
			GUI.input.dispatchEvent(new KeyEvent(GUI.input, KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), 0, pKeyCode, KeyEvent.CHAR_UNDEFINED));
		});
	}

	private static Component find(Container pContainer, String pKey) {
		for (Component c : pContainer.getComponents()) {
			if (pKey.equals(c.getName())
					|| (c instanceof AbstractButton && pKey.equals(((AbstractButton) c).getText())))
				return c;
			if (c instanceof Container) {
				Component b = find((Container) c, pKey);
				if (b != null)
					return b;
			}
		}
		return null;
	}
}
