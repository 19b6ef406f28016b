-- Navigation bar of the store (settings.NavBarView): the navigationBar sent as XML replaces the
-- one in the store's settings.xml, under the settings lock.
Sub process {
  doc = xmlDirectory.lookup(common.merchant.refno & ".settings.xml").read(true)
  old = doc.settings.put("navigationBar", common.navigationBar)
  w = common.xmlFileWriter
  w.setFilename("settings.xml")
  w.write(doc)
}
Sub display { /*<SCRIPT>window.close();</SCRIPT>*/ }
