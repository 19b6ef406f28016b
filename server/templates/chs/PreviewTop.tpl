-- PreviewTop: the top frame over the builders' preview of the page or catalog.
Sub display {
  /*<html><head><title>Preview</title></head><body><h3>Preview</h3></body></html>
*/
}
