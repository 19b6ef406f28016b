/*
 * Supplies the Brazilian Portuguese texts for the pt_BR locale under the same keys as the base
 * NCResourceBundle. ResourceBundle.getBundle finds this class by its pt_BR suffix. Any key it
 * lacks is answered by the base bundle via the parent chain.
 */
package com.ibm.netcommerce.reports;

import java.util.ListResourceBundle;

public class NCResourceBundle_pt_BR extends ListResourceBundle
{
  static final String copyRight = new String (" (C) Copyright Acme Ltd 1998");
    /**
     * The notice is joined with '\n' separators like the other bundles, which puts a blank line
     * between its paragraphs.
     */
    static final String copyright=new String (
			   "Materiais Licenciados - Propriedade da Acme Ltd"						+'\n'
			+'\n'+ "5697-D24"																+'\n'
			+'\n'+ "(C) Copyright Acme Ltd 1996, 1998.  TodosDireitos Reservados."+'\n'
			+'\n'+ "Usuários do Governo dos Estados Unidos  divulgação restritos pelo GSA ADP Schedule Contrato com a Acme Ltd.");

	/**
	 * Returns the shared static array unchanged, and ListResourceBundle reads it to answer
	 * lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

  /**
   * RPT_BUTTON_CLOSE starts with a space and RPT_PERMISSION ends with one. Both spaces are part of
   * the text returned to callers. Letters such as ç and ã are literal characters, so the
   * compile-time source encoding must cover them.
   */
  static final Object[][]contents={
	{"RPT_BUTTON_GENRPT",		"Atualizar relatório"},
	{"RPT_BUTTON_SHOWGRAPH",	"Mostrar gráfico"},
	{"RPT_BUTTON_PRINTTBL",		"Imprimir tabela"},
	{"RPT_LABEL_SELECTMEAS",	"Critérios a incluir"},
	{"RPT_LABEL_SELECTGRAPH",	"Tipo de gráfico"},
	{"RPT_BUTTON_PRINTGRAPH",	"Imprimir gráfico"},
	{"RPT_LABEL_GRAPHBAR",		"Barra"},
	{"RPT_LABEL_GRAPHPLOT",		"Representação gráfica"},
	{"RPT_LABEL_GRAPHPIE",		"Círculo"},
	{"RPT_LABEL_GRAPHAREA",		"Área"},
	{"RPT_LABEL_XAXIS",			"Período de tempo"},
	{"RPT_LABEL_LEGEND",		"Legenda"},
	{"RPT_LABEL_HELP",			"Ajuda"},
	{"RPT_BUTTON_OK",			"OK"},
	{"RPT_BUTTON_NEXT",			"Próximos 10 >>"},
	{"RPT_BUTTON_PREV",			"<< 10 Anteriores"},
	{"RPT_BUTTON_CLOSE",		" Fechar"},
	{"RPT_LABEL_NEXT",			"Para visualizar mais da legenda, selecione: "},
	{"RPT_LABEL_NODATA",		"Não há atividade comercial para o relatório solicitado."},
	{"RPT_PERMISSION",			"Falha! Permissão de leitura das propriedades do sistema. "},
	{"RPT_SELECT_ERROR",   		"Selecione pelo menos um critério."},
	{"RPT_SELECT_NEXT",   		"Você chegou ao fim da lista."},
	{"RPT_SELECT_PREV",   		"Você chegou no início da lista."},
	{"RPT_SUMMARY",				"Total"},
	{"RPT_UNMAPPED_CURRENCY",	"Ocorreu uma exceção ao tentar formatar o preço na seguinte moeda."}
  };
}
