-- An element of a page migrated from the site builder (its HTML writers name this generator):
-- the HTML it holds, as it is.
Sub display { common.element.html }
