-- End of a store page (page_editor.GenerateHTMLPages).
Sub display {
/*</FONT>
</BODY>
</HTML>
*/
}
