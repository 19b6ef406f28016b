-- The page editor's main page after a page was made or an element removed (page_editor.CreatePage,
-- RemoveElement): the task CONTENTS shows the page fileName in its frame.
Sub display {
  p = common.parameters
/*<HTML><HEAD><TITLE>Page editor</TITLE></HEAD>
<FRAMESET ROWS="100%"><FRAME NAME="contents" SRC="/servlet/MerchantAdmin?DISPLAY=$p.CONTENTS$&fileName=$p.fileName | escape$"></FRAMESET>
</HTML>
*/
}
