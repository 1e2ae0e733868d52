package com.tallenex.vbuster;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for vocabulary lists: folders and files ending with ".vbuster", the ending
 * MenuListener.save appends.
 */
public class Filter 
	extends FileFilter {

	public boolean accept(File pFile) {
		return pFile.isDirectory() || pFile.getName().endsWith(".vbuster");
	}

	public String getDescription() {
		return "VBuster (*.vbuster)";
	}
}
