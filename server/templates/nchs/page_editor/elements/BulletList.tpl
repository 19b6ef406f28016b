-- A list element of a page migrated from the site builder (list.html.HTMLList): the heading, then the
-- items (the first, blank one left out), numbered for type number, else bulleted in that type.
Sub display {
  e = common.element
  tag = 'UL'
  kind = e.type
  if (kind == 'number') { tag = 'OL' kind = '1' }
/*<DIV ALIGN="$e.alignment$">
*/
  if (e.heading != 'UNDEFINED') /*$e.heading$
*/
  items = e.item
  repeat (items; items.text != '') {
    before /*<$tag$ TYPE="$kind$">
*/
    after /*</$tag$>
*/
/*<LI>$items.text$
*/
  }
/*</DIV>
*/
}
