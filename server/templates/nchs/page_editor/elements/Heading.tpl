-- A heading element of a store page; its attributes are in the model as element.
Sub display { /*<H$common.element.size$ ALIGN="$common.element.alignment$">$common.element.text$</H$common.element.size$>
*/ }
