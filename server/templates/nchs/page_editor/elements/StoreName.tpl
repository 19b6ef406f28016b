-- The store name element of a store page, in the title style of the store's theme.
Sub display {
  t = common.settingsXML.theme.content.title
/*<H1 ALIGN="$t.alignment$"><FONT FACE="$t.fontFace$" COLOR="$t.fontColor$" SIZE="$t.fontSize$">$common.element.storeName$</FONT></H1>
*/
}
