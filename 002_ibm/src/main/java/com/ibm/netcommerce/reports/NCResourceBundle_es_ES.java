/*
 * Supplies the Spanish texts for the es_ES locale, keyed exactly like the base NCResourceBundle.
 * ResourceBundle.getBundle selects this class by its es_ES suffix. Any key not found here falls
 * back through the parent chain to the base bundle's value.
 */
package com.ibm.netcommerce.reports;

import java.util.ListResourceBundle;

public class NCResourceBundle_es_ES extends ListResourceBundle
{
  static final String copyRight = new String (" (C) Copyright Acme Ltd 1998");
    /**
     * The last paragraph is split over three concatenated literals. No '\n' sits between them, so
     * they form a single line of the notice.
     */
    static final String copyright=new String (
			   "Materiales bajo licencia - Propiedad de Acme Ltd"					+'\n'
			+'\n'+ "5697-D24"																+'\n'
			+'\n'+ "(C) Copyright Acme Ltd 1996, 1998.  Reservados todos los derechos."		+'\n'
			+'\n'+ "US Government Users Restricted Rights - Use, duplication or disclosure"
								   				+ " restricted by GSA ADP Schedule Contract"
			   									+ " with Acme Ltd.");

	/**
	 * Gives back the shared static array directly, and ListResourceBundle reads these rows to
	 * answer key lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

  static final Object[][]contents={

	{"RPT_BUTTON_GENRPT",		"Renovar informe"},
	{"RPT_BUTTON_SHOWGRAPH",	"Mostrar gr\u00e1fico"},
	{"RPT_BUTTON_PRINTTBL",		"Imprimir tabla"},
	{"RPT_LABEL_SELECTMEAS",	"Criterios a incluir"},
	{"RPT_LABEL_SELECTGRAPH",	"Tipo de gr\u00e1fico"},
	{"RPT_BUTTON_PRINTGRAPH",	"Imprimir gr\u00e1fico"},
	{"RPT_LABEL_GRAPHBAR",		"Barra"},
	{"RPT_LABEL_GRAPHPLOT",		"Gr\u00e1fico"},
	{"RPT_LABEL_GRAPHPIE",		"Tipo tarta"},
	{"RPT_LABEL_GRAPHAREA",		"\u00c1rea"},
	{"RPT_LABEL_XAXIS",			"Periodo de tiempo"},
	{"RPT_LABEL_LEGEND",		"Descripci\u00f3n"},
	{"RPT_LABEL_HELP",			"Ayuda"},
	{"RPT_BUTTON_OK",			"Aceptar"},
	{"RPT_BUTTON_NEXT",			"10 siguientes >>"},
	{"RPT_BUTTON_PREV",			"<< 10 anteriores"},
	{"RPT_BUTTON_CLOSE",		"Cerrar"},
	{"RPT_LABEL_NEXT",			"Para ver descripci\u00f3n adicional seleccione: "},
	{"RPT_LABEL_NODATA",		"No hubo actividad comercial para el informe que ha solicitado."},
	{"RPT_PERMISSION",			"\u00a1Error! Permiso para leer las propiedades del sistema."},
	{"RPT_SELECT_ERROR",   		"Seleccione un critero como m\u00ednimo."},
	{"RPT_SELECT_NEXT",   		"Ha alcanzado el final de la lista."},
	{"RPT_SELECT_PREV",   		"Ha alcanzado el principio de la lista."},
	{"RPT_SUMMARY", 			"Total"},
	{"RPT_UNMAPPED_CURRENCY",	"Se ha producido una excepci\u00f3n al intentar formatear un precio para la moneda siguiente."}
  };
}
