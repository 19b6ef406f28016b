-- Colours of the store (settings.ConfigColors): each colour sent replaces the one of the theme in
-- the store's settings.xml. The task holds the settings lock.
Sub process {
  doc = xmlDirectory.lookup(common.merchant.refno & ".settings.xml").read(true)
  c = doc.settings.theme.content
  p = common.parameters
  if (p.textColor != "UNDEFINED") old = c.textColor.put("RGB", p.textColor)
  if (p.linkColor != "UNDEFINED") old = c.linkColor.put("RGB", p.linkColor)
  if (p.visitedLinkColor != "UNDEFINED") old = c.visitedLinkColor.put("RGB", p.visitedLinkColor)
  if (p.activeLinkColor != "UNDEFINED") old = c.activeLinkColor.put("RGB", p.activeLinkColor)
  if (p.backgroundColor != "UNDEFINED") old = c.background.color.put("RGB", p.backgroundColor)
  w = common.xmlFileWriter
  w.setFilename("settings.xml")
  w.write(doc)
}
Sub display { /*<SCRIPT>window.close();</SCRIPT>*/ }
