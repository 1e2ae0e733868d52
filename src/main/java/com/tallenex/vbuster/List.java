/*
 * Declares List as a Hashtable subclass with no members of its own.
 */
package com.tallenex.vbuster;

import java.util.Hashtable;

public class List 
	extends Hashtable {
	}
