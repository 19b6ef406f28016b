-- Layout, theme and industry scheme of the store (layout.Finish): each one sent as XML replaces
-- the one in the store's settings.xml, under the settings lock.
Sub process {
  doc = xmlDirectory.lookup(common.merchant.refno & ".settings.xml").read(true)
  s = doc.settings
  if (common.layout != "") old = s.put("layout", common.layout)
  if (common.theme != "") old = s.put("theme", common.theme)
  if (common.scheme != "") old = s.put("scheme", common.scheme)
  w = common.xmlFileWriter
  w.setFilename("settings.xml")
  w.write(doc)
}
Sub display { /*<SCRIPT>top.close();</SCRIPT>*/ }
