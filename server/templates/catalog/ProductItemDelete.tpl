-- CTcatalog.ProductItemDelete: the product it changed.
Sub display {
  /*<html><head><title>ProductItemDelete</title></head><body><p>Product $common.this.getParameter('selfRefno')$</p></body></html>
*/
}
