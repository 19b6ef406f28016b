-- A link element of a store page.
Sub display { /*<P><A HREF="$common.element.url$">$common.element.text$</A></P>
*/ }
