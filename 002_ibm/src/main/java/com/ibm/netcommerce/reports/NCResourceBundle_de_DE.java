/*
 * Holds the German texts for the de_DE locale under the same keys as the base NCResourceBundle.
 * ResourceBundle.getBundle picks this class for that locale from its name suffix. If a key is
 * absent here, the parent chain supplies the base value.
 */
package com.ibm.netcommerce.reports;

import java.util.ListResourceBundle;

public class NCResourceBundle_de_DE extends ListResourceBundle
{
  static final String copyRight = new String (" (C) Copyright Acme Ltd 1998");
  static final String copyright=new String    (
			   "Lizenziertes Material - Eigentum der Acme Ltd"						+'\n'
			+'\n'+ "5697-D24"																+'\n'
			+'\n'+ "(C) Copyright Acme Ltd 1996, 2000. All Rights Reserved."			+'\n'
			+'\n'+ "(C) Copyright Acme Ltd 1996, 2000. Alle Rechte vorbehalten.   ");

	/**
	 * Returns the same static array object on every call. ListResourceBundle turns its rows into
	 * the lookup table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

  /**
   * The umlauts and ß are literal characters, so the compiler must read this file with a source
   * encoding that covers them. Keys must match the base bundle exactly. A key spelled differently
   * here is never looked up, and the base text shows in its place.
   */
  static final Object[][]contents={
	{"RPT_BUTTON_GENRPT",		"Bericht aktualisieren"},
	{"RPT_BUTTON_SHOWGRAPH",	"Diagramm anzeigen"},
	{"RPT_BUTTON_PRINTTBL",		"Tabelle drucken"},
	{"RPT_LABEL_SELECTMEAS",	"Aufzunehmende Kriterien"},
	{"RPT_LABEL_SELECTGRAPH",	"Art des Diagramms"},
	{"RPT_BUTTON_PRINTGRAPH",	"Diagramm drucken"},
	{"RPT_LABEL_GRAPHBAR",		"Balken"},
	{"RPT_LABEL_GRAPHPLOT",		"Kurvendiagramm"},
	{"RPT_LABEL_GRAPHPIE",		"Tortendiagramm"},
	{"RPT_LABEL_GRAPHAREA",		"Flächendiagramm"},
	{"RPT_LABEL_XAXIS",			"Zeitraum"},
	{"RPT_LABEL_LEGEND",		"Legende"},
	{"RPT_LABEL_HELP",			"Hilfe"},
	{"RPT_BUTTON_OK",			"OK"},
	{"RPT_BUTTON_NEXT",			"Nächste 10 >>"},
	{"RPT_BUTTON_PREV",			"<< Vorherige 10"},
	{"RPT_BUTTON_CLOSE",		"Schließen"},
	{"RPT_LABEL_NEXT",			"Um mehr von der Legende zu sehen, folgendes auswählen: "},
	{"RPT_LABEL_NODATA",		"Für den von Ihnen angeforderten Bericht liegt keine commerce-Handelsaktivität vor."},
	{"RPT_PERMISSION",			"Fehlgeschlagen! Berechtigung zum Lesen der Systemeigenschaften."},
	{"RPT_SELECT_ERROR",   		"Bitte wählen Sie mindestens ein Kriterium aus."},
	{"RPT_SELECT_NEXT",   		"Sie haben das Ende der Liste erreicht."},
	{"RPT_SELECT_PREV",   		"Sie haben den Anfang der Liste erreicht."},
	{"RPT_SUMMARY",				"Gesamt"},
	{"RPT_UNMAPPED_CURRENCY",	"Ausnahmebedingung beim Formatieren des Preises für die folgende Währung aufgetreten."}
  };
}
