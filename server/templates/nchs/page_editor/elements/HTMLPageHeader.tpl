-- Start of a store page (page_editor.GenerateHTMLPages): the page and the store's theme are in
-- the model as page and settingsXML.
Sub display {
  c = common.settingsXML.theme.content
  bg = ""
  if (c.background.image.isSelected == "true") bg = c.background.image.name
/*<HTML>
<HEAD><TITLE>$common.page.name$</TITLE></HEAD>
<BODY BGCOLOR="$c.background.color.RGB$" BACKGROUND="$bg$" TEXT="$c.textColor.RGB$" LINK="$c.linkColor.RGB$" VLINK="$c.visitedLinkColor.RGB$" ALINK="$c.activeLinkColor.RGB$">
<FONT FACE="$c.font.face$" SIZE="$c.font.size$">
*/
}
