-- A name-and-address element of a page migrated from the site builder (id.html.HTMLIdentifier): the
-- store's name, address, phone, fax and e-mail, its picture on the side imageLocation names.
Sub display {
  e = common.element
  s = e.store
  where = e.imageLocation
  row = ''
  if (where == 'top' || where == 'bottom') row = '</TR><TR>'
/*<TABLE ALIGN="$e.alignment$" BORDER="$e.borderWidth$"><TR>
*/
  if (where == 'top' || where == 'left') { picture(e.image) row }
/*<TD><B>$s.name$</B><BR>
$s.address$<BR>
*/
  if (s.phone != '') /*Phone: $s.phone$<BR>
*/
  if (s.fax != '') /*Fax: $s.fax$<BR>
*/
  if (s.email != '') /*<A HREF="mailto:$s.email$">$s.email$</A>*/
/*</TD>
*/
  if (where == 'bottom' || where == 'right') { row picture(e.image) }
/*</TR></TABLE>
*/
}
Sub picture(i) {
  if (i.source == '') return
/*<TD>*/
  if (i.url != 'UNDEFINED') /*<A HREF="$i.url$">*/
  /*<IMG SRC="$i.source$" BORDER="$i.border$" ALT="$i.flyOverText$"*/
  if (i.width > 0) /* WIDTH="$i.width$" HEIGHT="$i.height$"*/
  /*>*/
  if (i.url != 'UNDEFINED') /*</A>*/
/*</TD>
*/
}
