-- CTcommon.RegisterMerchant: the store of the session.
Sub display {
  /*<html><head><title>Register store</title></head><body><p>Store $common.this.merchant.refno$: $common.this.merchant.storeName$ ($common.this.merchant.currency$)</p></body></html>
*/
}
