-- A text element of a store page.
Sub display { /*<P>$common.element.text$</P>
*/ }
