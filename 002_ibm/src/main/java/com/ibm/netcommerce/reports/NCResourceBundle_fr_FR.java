/*
 * Supplies the French texts for the fr_FR locale under the same keys as the base NCResourceBundle.
 * ResourceBundle.getBundle chooses this class for that locale by its suffix. Keys not defined here
 * are answered from the base bundle through the parent chain.
 */
package com.ibm.netcommerce.reports;

import java.util.ListResourceBundle;

public class NCResourceBundle_fr_FR extends ListResourceBundle
{
  static final String copyRight = new String (" (C) Copyright Acme Ltd 1998");
    static final String copyright=new String (
			   "Logiciel sous licence - Propriété d'Acme Ltd"						+'\n'
			+'\n'+ " 5697-D24"   															+'\n'
			+'\n'+ "(C) Copyright Acme Ltd 1996, 1998.  All Rights Reserved."		+'\n'
			+'\n'+ "    " );

	/**
	 * Returns the static array itself, so every call yields the same object for ListResourceBundle
	 * to read.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

  /**
   * Accented letters are literal characters here, unlike the escaped Spanish file, so the source
   * encoding used at compile time matters. RPT_LABEL_NEXT ends with a colon and a space.
   * RPT_UNMAPPED_CURRENCY ends with a colon instead of a period.
   */
  static final Object[][]contents={
	{"RPT_BUTTON_GENRPT",		"Régénérer le rapport"},
	{"RPT_BUTTON_SHOWGRAPH",	"Afficher un diagramme"},
	{"RPT_BUTTON_PRINTTBL",		"Imprimer le tableau"},
	{"RPT_LABEL_SELECTMEAS",	"Critères à inclure"},
	{"RPT_LABEL_SELECTGRAPH",	"Type de diagramme"},
	{"RPT_BUTTON_PRINTGRAPH",	"Imprimer le diagramme"},
	{"RPT_LABEL_GRAPHBAR",		"Barres"},
	{"RPT_LABEL_GRAPHPLOT",		"Points"},
	{"RPT_LABEL_GRAPHPIE",		"Camemberts"},
	{"RPT_LABEL_GRAPHAREA",		"Zones"},
	{"RPT_LABEL_XAXIS",			"Période"},
	{"RPT_LABEL_LEGEND",		"Légende"},
	{"RPT_LABEL_HELP",			"Aide"},
	{"RPT_BUTTON_OK",			"OK"},
	{"RPT_BUTTON_NEXT",			"10 suivants >>"},
	{"RPT_BUTTON_PREV",			"<< 10 précédents"},
	{"RPT_BUTTON_CLOSE",		"Fermer"},
	{"RPT_LABEL_NEXT",			"Pour afficher la totalité du texte de la légende, sélectionnez : "},
	{"RPT_LABEL_NODATA",		"Le rapport sélectionné ne contient aucune mention d'activité commerciale."},
	{"RPT_PERMISSION",			"La lecture des propriétés du système n'a pas été autorisée."},
	{"RPT_SELECT_ERROR",   		"Sélectionnez au moins un critère."},
	{"RPT_SELECT_NEXT",   		"Vous avez atteint la fin de la liste."},
	{"RPT_SELECT_PREV",   		"Vous avez atteint le début de la liste."},
	{"RPT_SUMMARY",				"Total"},
	{"RPT_UNMAPPED_CURRENCY",	"Une exception s'est produite lors de la tentative de formatage du prix dans la devise suivante :"}
  };
}
