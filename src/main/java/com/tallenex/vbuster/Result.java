package com.tallenex.vbuster;

import java.text.NumberFormat;

public class Result {
	
	/**
	 * Anzahl falscher Antworten
	 */
	public int wrong;
	/**
	 * Anzahl richtiger Fragen
	 */
	public int ok;
	/**
	 * Anzahl aller Fragen insgesamt
	 */
	public int count;

	/**
	 * Initialisiert die statistischen Werte
	 */
	public Result () {
		ok = 0;
		wrong = 0;
		count = 0;
	}

	/**
	 * Berechnet aus der Anzahl richtiger Antworten die Testleistung, ohne Fragen ein leerer Text
	 * @return die Leistung in Prozent
	 */
	public String getAverage () {
		if (count == 0) {
			return "";
		}
		NumberFormat nf = NumberFormat.getPercentInstance();
		nf.setMaximumIntegerDigits(3);
		nf.setMaximumFractionDigits(2);
		nf.setMinimumFractionDigits(2);
		// The percent format multiplies by 100. For example, 7 of 8 gives 0.875, shown as 87.50%.
		// The locale decides separators and sign placement.
		return nf.format((double)ok / count);
	}

}
