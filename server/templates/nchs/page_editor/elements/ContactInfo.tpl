-- The contact element of a store page.
Sub display {
/*<P>$common.element.aboutus$</P>
<ADDRESS>$common.element.firstName$ $common.element.lastName$<BR>
$common.element.address1$<BR>
$common.element.address2$<BR>
$common.element.city$ $common.element.state$ $common.element.country$<BR>
<A HREF="mailto:$common.element.email$">$common.element.email$</A></ADDRESS>
*/
}
