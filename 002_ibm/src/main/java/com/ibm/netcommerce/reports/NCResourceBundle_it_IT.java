/*
 * Supplies the Italian texts for the it_IT locale, using the same keys as the base
 * NCResourceBundle. ResourceBundle.getBundle picks this class from its it_IT suffix. Lookups of
 * keys not defined here continue to the base bundle through the parent chain.
 */
package com.ibm.netcommerce.reports;

import java.util.ListResourceBundle;

public class NCResourceBundle_it_IT extends ListResourceBundle
{
  static final String copyRight = new String (" (C) Copyright Acme Ltd 1998");
    /**
     * The final paragraph is one long literal with no '\n' inside it, so it stays a single line in
     * the notice.
     */
    static final String copyright=new String (
			   "Materiale su licenza - Proprietà della Acme Ltd"						+'\n'
			+'\n'+ "5697-D24"																+'\n'
			+'\n'+ "(C) Copyright Acme Ltd 1996, 1998.  Tutti i diritti riservati."		+'\n'
			+'\n'+ "Limitazioni per gli utenti appartenenti al governo degli Stati Uniti d'America - L'utilizzo, la duplicazione o la divulgazione sono limitati dal Supplemento GSA ADP al contratto con l'Acme Ltd.");

	/**
	 * Hands ListResourceBundle the static array itself, and the lookup table is built from its
	 * rows.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

  /**
   * RPT_SELECT_ERROR and RPT_UNMAPPED_CURRENCY keep a trailing space as part of their text.
   * RPT_LABEL_NEXT has no space after its colon, unlike the base text, and RPT_LABEL_HELP is a
   * bare '?'. Accented letters are literal, so this file needs a matching source encoding.
   */
  static final Object[][]contents={
	{"RPT_BUTTON_GENRPT",		"Aggiorna prospetto"},
	{"RPT_BUTTON_SHOWGRAPH",	"Mostra grafico"},
	{"RPT_BUTTON_PRINTTBL",		"Stampa tabella"},
	{"RPT_LABEL_SELECTMEAS",	"Criteri da inserire"},
	{"RPT_LABEL_SELECTGRAPH",	"Tipo di grafico"},
	{"RPT_BUTTON_PRINTGRAPH",	"Stampa grafico"},
	{"RPT_LABEL_GRAPHBAR",		"Istogramma"},
	{"RPT_LABEL_GRAPHPLOT",		"A punti"},
	{"RPT_LABEL_GRAPHPIE",		"Torta"},
	{"RPT_LABEL_GRAPHAREA",		"Area"},
	{"RPT_LABEL_XAXIS",			"Periodo di tempo"},
	{"RPT_LABEL_LEGEND",		"Legenda"},
	{"RPT_LABEL_HELP",			"?"},
	{"RPT_BUTTON_OK",			"OK"},
	{"RPT_BUTTON_NEXT",			"Successivi 10 >>"},
	{"RPT_BUTTON_PREV",			"<< Precedenti 10"},
	{"RPT_BUTTON_CLOSE",		"Chiudi"},
	{"RPT_LABEL_NEXT",			"Per visualizzare ulteriori dati della legenda, selezionare:"},
	{"RPT_LABEL_NODATA",		"Nessuna attività di commercio per il prospetto richiesto."},
	{"RPT_PERMISSION",			"Non riuscito. Autorizzazione a leggere le proprietà del sistema."},
	{"RPT_SELECT_ERROR",    	"Selezionare almeno un criterio. "},
	{"RPT_SELECT_NEXT",    		"E' stata raggiunta la fine dell'elenco."},
	{"RPT_SELECT_PREV",    		"E' stato raggiunto l'inizio dell'elenco."},
	{"RPT_SUMMARY",   			"Totale"},
	{"RPT_UNMAPPED_CURRENCY",	"Si è verificata un'eccezione durante il tentativo di trasformazione del prezzo per la seguente valuta. "}
  };
}
