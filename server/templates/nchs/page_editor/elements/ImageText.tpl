-- A picture element of a page migrated from the site builder (picture.html.HTMLPicture): the picture
-- at imageAlignment, a link around it when it has a url, then the text.
Sub display {
  e = common.element
  i = e.image
  if (e.includePicture == 'true' && i.source != '') {
    if (i.url != 'UNDEFINED') /*<A HREF="$i.url$">*/
    /*<IMG SRC="$i.source$" ALIGN="$e.imageAlignment$" BORDER="$i.border$"*/
    if (i.flyOverText != 'UNDEFINED') /* ALT="$i.flyOverText$"*/
    if (i.width != 'UNDEFINED') /* WIDTH="$i.width$" HEIGHT="$i.height$"*/
    /*>*/
    if (i.url != 'UNDEFINED') /*</A>*/
  }
/*$e.text$<BR CLEAR="all">
*/
}
