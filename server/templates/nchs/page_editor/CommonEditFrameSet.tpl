-- The dialog that edits one element of a page (CTnchs.page_editor.CommonEditFrameSet, shown by
-- page_editor.EditElement): a field per attribute; sending it posts the attributes as elementXML.
Sub display {
  e = common.element
  a = e.attributes
  keys = a.keys()
/*<HTML>
<HEAD><TITLE>$e.type$</TITLE>
<SCRIPT>
function send(f) {
  var xml = "<elementXML";
  for (var i = 0; i < f.elements.length; i++)
    if (f.elements[i].className == "attr")
      xml += " " + f.elements[i].name + "=\"" + f.elements[i].value.replace(/&/g, "&amp;").replace(/"/g, "&quot;").replace(/</g, "&lt;") + "\"";
  f.XML.value = xml + "/>";
  return true;
}
</SCRIPT></HEAD>
<BODY>
<FORM METHOD="POST" ACTION="/servlet/MerchantAdmin" onSubmit="return send(this)">
<INPUT TYPE="hidden" NAME="PROCESS" VALUE="CTnchs.page_editor.EditElement">
<INPUT TYPE="hidden" NAME="fileName" VALUE="$common.parameters.fileName$">
<INPUT TYPE="hidden" NAME="element" VALUE="$common.parameters.element$">
<INPUT TYPE="hidden" NAME="XML" VALUE="">
<TABLE>
*/
  repeat (keys) {
    k = keys.element()
/*<TR><TD>$k$</TD><TD><INPUT CLASS="attr" NAME="$k$" VALUE="$a.get(k)$"></TD></TR>
*/
  }
/*</TABLE>
<INPUT TYPE="submit" VALUE="OK">
</FORM>
</BODY>
</HTML>
*/
}
