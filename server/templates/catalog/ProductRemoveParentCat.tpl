-- CTcatalog.ProductRemoveParentCat: the product it changed.
Sub display {
  /*<html><head><title>ProductRemoveParentCat</title></head><body><p>Product $common.this.getParameter('selfRefno')$</p></body></html>
*/
}
