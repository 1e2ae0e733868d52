/*
 * Holds the program's shared static state: the vocabulary data, the generator, the run status and
 * the result statistics. It also holds the resource-bundle lookup used for localized text. The
 * static initializer loads the bundle resources.VBuster for the default locale, ends the process
 * with status 1 if it is missing, and creates the storage directory under the user's home. main
 * then creates Data and Generator, sets the status to STOP, and builds the GUI, in that order, on
 * the Swing event thread. getString falls back to the key itself, and getURL resolves the
 * looked-up name as a classpath resource.
 */
package com.tallenex.vbuster;

import java.io.File;
import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

public class VBuster {
	
	private static final long serialVersionUID = 20051006L;
	
	// start values for properties
	public static final String PREFIX_MENU = "menu.";
	public static final String PREFIX_CONTROL = "control.";
	public static final String PREFIX_STATISTIC = "statistic.";
	public static final String PREFIX_ACTION = "action.";

	// # new
	public static final String	PREFIX_NEW						= "new.";

	// # load
	public static final String	PREFIX_LOAD						= "load.";

	// # save
	public static final String	PREFIX_SAVE						= "save.";

	// # exit
	public static final String	PREFIX_EXIT						= "exit.";

	// # error
	public static final String	PREFIX_ERROR					= "error.";

	// # add
	public static final String	PREFIX_ADD						= "add.";

	// # edit
	public static final String	PREFIX_EDIT						= "edit.";

	// # properties
	public static final String	SUFFIX_LABEL					= ".label";
	public static final String	SUFFIX_TOOLTIP					= ".tooltip";
	public static final String	SUFFIX_IMAGE					= ".image";
	public static final String	SUFFIX_FILE						= ".file";


	// general application values
	public static final String  NAME      = "VBuster";
	public static final String  VERSION   = "4.2";
	public static final String  COPYRIGHT = "(c) 1992-2007 by Examplesoft";
	/**
	 * START, STOP and PAUSE are the values held in gsStatus.
	 */
	public static final short   START = 1;
	public static final short   STOP  = 2;
	public static final short   PAUSE = 3;
	public static final File    DIRECTORY;                   // Verzeichnis, in dem VBuster alles speichert
	
	// Eigenschaften
	protected static Data gsData;
	protected static short gsStatus;
	protected static Generator generator;

	// statistics
	public static Result gsResult;	

	// i18n
	private static ResourceBundle gsResources;
	static {
		try {
			gsResources = ResourceBundle.getBundle("resources.VBuster", Locale.getDefault());
		} catch (MissingResourceException mre) {
		    System.err.println("resources/VBuster.properties not found");
		    System.exit(1);
		}

		// The directory is Examplesoft/VBuster inside the user's home. mkdirs also creates any
		// missing parent directory.
		DIRECTORY = new File(System.getProperty("user.home") + File.separatorChar + "Examplesoft" + File.separatorChar + NAME);
		DIRECTORY.mkdirs();
	}	
	
	/**
	 * Main entry of the application.
	 * 
	 * @param argv list of parameters
	 */
	public static void main (final String argv[]) {
		// invokeLater builds the Swing objects on the event dispatch thread. gsData and generator
		// already exist when the GUI constructor runs.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				gsData = new Data();
				generator = new Generator();
				gsStatus = STOP;
				new GUI();
			}
		});
	}
	
	protected static String getString(String pKey) {
		String str;
		try {
			str = gsResources.getString(pKey);
		} catch (MissingResourceException e) {
			// A missing key returns the key itself, so callers never get null. The UI then shows
			// text such as "save.error.title".
			str = pKey;
		}
		return str;
	}
	
	protected static URL getURL(String pKey) {
		String name = getString(pKey);
		if(name != null) {
			// The leading '/' makes the lookup start at the classpath root rather than inside the
			// com/tallenex/vbuster package.
			return VBuster.class.getResource('/' + name);
		}
		return null;
	}
	
}
