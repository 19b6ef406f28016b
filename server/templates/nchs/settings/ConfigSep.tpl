-- Separator of the navigation bar (settings.ConfigSep), written to the store's settings.xml under
-- the settings lock.
Sub process {
  doc = xmlDirectory.lookup(common.merchant.refno & ".settings.xml").read(true)
  old = doc.settings.navigationBar.put("separator", common.parameters.separator)
  w = common.xmlFileWriter
  w.setFilename("settings.xml")
  w.write(doc)
}
Sub display { /*<SCRIPT>window.close();</SCRIPT>*/ }
