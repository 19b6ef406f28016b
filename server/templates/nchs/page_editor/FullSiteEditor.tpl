-- The site editor, after a page was saved (page_editor.Finish: fileName) or removed
-- (page_editor.RemovePage: confirmation).
Sub display {
  p = common.parameters
/*<HTML><HEAD><TITLE>Site editor</TITLE></HEAD><BODY>
*/
  if (p.fileName != 'UNDEFINED') /*<P>$p.fileName$</P>
*/
  if (p.confirmation != 'UNDEFINED') /*<P>$p.confirmation$</P>
*/
/*</BODY></HTML>
*/
}
