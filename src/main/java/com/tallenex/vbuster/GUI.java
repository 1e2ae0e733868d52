/*
 * Builds the main quiz window and exposes its widgets as static fields that Action, Input,
 * Generator and the edit window read or update directly. The center holds the prompt label and the
 * answer field, the west side the start button with the case and reverse options, the east side
 * four counter labels, and the top a toolbar described by looked-up strings. gsEnable is the lock
 * shared with the editor: check shows an error and returns false while it is cleared. The
 * constructor must run before the other classes touch these fields, because they are null until
 * then.
 */
package com.tallenex.vbuster;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.net.URL;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public class GUI {
	/**
	 * These labels are looked up once, when GUI is first loaded.
	 */
	public static final String START = VBuster.getString("control.start");
	public static final String STOP = VBuster.getString("control.stop");
	public static final String CASE = VBuster.getString("control.case");
	public static final String REVERSE = VBuster.getString("control.reverse");
	public static final String COUNT = VBuster.getString("statistic.count") + ": ";
	public static final String RIGHT = VBuster.getString("statistic.right") + ": ";
	public static final String WRONG = VBuster.getString("statistic.wrong") + ": ";
	public static final String AVERAGE = VBuster.getString("statistic.average") + ": ";
	protected static boolean gsEnable;
	protected static JButton startButton;
	protected static JLabel output;
	protected static JTextField input;
	protected static JLabel count;
	protected static JLabel ok;
	protected static JLabel wrong;
	protected static JLabel average;
	protected static JCheckBox caseBox;
	protected static JCheckBox reverseBox;
	protected static JCheckBox imageBox;
	protected static EditGUI edit;

	public GUI() {
		gsEnable = true;
		createGUI();
		// The editor is created after the frame is built and shown; its constructor sets EditGUI's
		// static instance.
		edit = new EditGUI();
	}

	private void createGUI() {
		JFrame frame = new JFrame("VBuster");
		frame.setIconImage(new ImageIcon("/resource/icon.gif").getImage());

		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		frame.setResizable(false);

		frame.getContentPane().add(getMenu(), BorderLayout.NORTH);
		frame.getContentPane().add(getCopyright(), BorderLayout.SOUTH);
		frame.getContentPane().add(getPanel(), BorderLayout.CENTER);
		frame.getContentPane().add(getControl(), BorderLayout.WEST);
		frame.getContentPane().add(getStatistic(), BorderLayout.EAST);

		frame.setSize(620, 400);

		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the window: on a 1920x1080 screen the 620x400 frame is placed at (650, 340).
		frame.setLocation((d.width - frame.getSize().width) / 2,
				(d.height - frame.getSize().height) / 2);

		frame.setVisible(true);
	}

	private Component getStatistic() {

		JPanel statistic = new JPanel(new GridLayout(4, 1));
		statistic.setPreferredSize(new Dimension(120, 120));

		count = new JLabel(COUNT);
		ok = new JLabel(RIGHT);
		wrong = new JLabel(WRONG);
		average = new JLabel(AVERAGE);

		statistic.add(count);
		statistic.add(ok);
		statistic.add(wrong);
		statistic.add(average);

		return statistic;
	}

	private Component getControl() {

		JPanel control = new JPanel(new GridLayout(8, 1));
		control.setPreferredSize(new Dimension(120, 120));

		startButton = new JButton(START);
		startButton.setName("start");
		startButton.addActionListener(new Action());

		caseBox = new JCheckBox();
		// A checked case box means case is ignored, because Input.checkInput uses equalsIgnoreCase
		// when it is selected.
		caseBox.setSelected(true);
		caseBox.setText(CASE);

		// Reverse makes Generator swap which side of each pair is shown and which side is
		// expected.
		reverseBox = new JCheckBox();
		reverseBox.setSelected(false);
		reverseBox.setText(REVERSE);

		control.add(startButton);
		control.add(caseBox);
		control.add(reverseBox);
		return control;
	}

	private Component getPanel() {

		output = new JLabel(VBuster.getString("title"));
		output.setFont(new Font(null, Font.BOLD, 20));

		input = new JTextField();
		input.addKeyListener(new Input());
		// Input stays disabled until Action starts a session.
		input.setEnabled(false);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(output, BorderLayout.CENTER);
		panel.add(input, BorderLayout.SOUTH);

		return panel;
	}

	private Component getCopyright() {
		JLabel copyright = new JLabel("VBuster 4.2 (c) 1992-2007 by Samplesoft");
		copyright.setFont(new Font(null, Font.PLAIN, 10));

		return copyright;
	}

	private Component getMenu() {
		JToolBar toolbar = new JToolBar();
		MenuListener ml = new MenuListener();
		// menu.items is a space-separated list of tokens.
		StringTokenizer st = new StringTokenizer(VBuster.getString("menu.items"), " ");

		// "-" adds a gap, "|" a separator, every other token a button
		while (st.hasMoreElements()) {
			String token = st.nextToken();

			if (token.equals("-"))
				toolbar.add(Box.createHorizontalStrut(5));
			else if (token.equals("|"))
				toolbar.add(new JSeparator(JSeparator.VERTICAL));
			else {
				// Each button stores its token as its name, and all buttons share one
				// MenuListener. A button gets an icon when the image URL resolves and a text label
				// otherwise.
				URL url = VBuster.getURL("menu." + token + ".image");
				JButton item = new JButton();
				item.setName(token);
				item.setToolTipText(VBuster.getString("menu." + token + ".tooltip"));

				if (url != null) {
					item.setIcon(new ImageIcon(url));
				} else {
					item.setText(VBuster.getString("menu." + token + ".label"));
				}

				item.addActionListener(ml);
				toolbar.add(item);
			}
		}

		return toolbar;
	}

	/**
	 * Resolves the path against VBuster's class resources and returns null when nothing is found
	 * there.
	 */
	protected static ImageIcon createImageIcon(String path) {
		URL imgURL = VBuster.class.getResource(path);
		if (imgURL != null) {
			return new ImageIcon(imgURL);
		} else {
			return null;
		}
	}

	public static boolean check() {
		if (!gsEnable) {

			JOptionPane.showMessageDialog(null, VBuster.getString("error.edit"),
					VBuster.getString("error.title"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
}
