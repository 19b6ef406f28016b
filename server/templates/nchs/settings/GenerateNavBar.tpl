-- Navigation bar of a store being published (CTnchs.settings.GenerateNavBar, run by mtool.Publish).
Sub process { done = taskDirectory.process("CTnchs.page_editor.GenerateNavigationBar") }
