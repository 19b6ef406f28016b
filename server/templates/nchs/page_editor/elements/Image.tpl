-- A picture element of a store page.
Sub display { /*<P ALIGN="$common.element.alignment$"><IMG SRC="$common.element.name$" ALT="$common.element.alt$"></P>
*/ }
