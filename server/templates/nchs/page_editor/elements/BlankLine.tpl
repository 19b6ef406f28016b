-- A blank-lines element of a page migrated from the site builder: one line break a blank.
Sub display { repeat (Counter i(1, common.element.numberOfBlanks)) /*<BR>
*/ }
