-- A navigation bar of a page migrated from the site builder (navbar.html.HTMLNavigationBar): its
-- links in a row (the first, blank one left out), each its picture or else its text.
Sub display {
  e = common.element
/*<TABLE ALIGN="$e.alignment$" BORDER="$e.border$"><TR>
*/
  links = e.link
  repeat (links; links.url != '' || links.text != '') {
    i = links.image
/*<TD><A HREF="$links.url$">*/
    if (i != 'UNDEFINED') {
      /*<IMG SRC="$i.source$" BORDER="0" ALT="$i.flyOverText$"*/
      if (i.width != 'UNDEFINED') /* WIDTH="$i.width$" HEIGHT="$i.height$"*/
      /*>*/
    }
    else links.text
/*</A></TD>
*/
  }
/*</TR></TABLE>
*/
}
