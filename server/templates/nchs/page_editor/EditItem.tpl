-- The dialog that edits a product item of a page; page_editor.FindProductBySKU sends the browser
-- back here with error=invalidSKU when no product has the SKU.
Sub display {
/*<HTML><HEAD><TITLE>Edit item</TITLE></HEAD><BODY>
*/
  if (common.parameters.error != 'UNDEFINED') /*<P>$common.parameters.error$</P>
*/
/*</BODY></HTML>
*/
}
