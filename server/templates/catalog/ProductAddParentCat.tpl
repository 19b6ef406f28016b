-- CTcatalog.ProductAddParentCat: the product it changed.
Sub display {
  /*<html><head><title>ProductAddParentCat</title></head><body><p>Product $common.this.getParameter('selfRefno')$</p></body></html>
*/
}
