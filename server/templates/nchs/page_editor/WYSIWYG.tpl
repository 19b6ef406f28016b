-- The page being edited (fileName), shown as the CONTENTS of page_editor.MainEditPage and on its own
-- after an element was moved or removed.
Sub display {
/*<HTML><HEAD><TITLE>Page editor</TITLE></HEAD><BODY>
<P>$common.parameters.fileName$</P>
</BODY></HTML>
*/
}
