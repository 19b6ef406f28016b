-- Customer service text of the store (page_editor.CustomerService): the customerService sent as
-- XML replaces the one in the store's settings.xml, under the settings lock.
Sub process {
  doc = xmlDirectory.lookup(common.merchant.refno & ".settings.xml").read(true)
  old = doc.settings.put("customerService", common.customerService)
  w = common.xmlFileWriter
  w.setFilename("settings.xml")
  w.write(doc)
}
