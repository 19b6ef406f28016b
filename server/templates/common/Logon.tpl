-- CTcommon.Logon: the shopper and store of the session.
Sub display {
  /*<html><head><title>Logon</title></head><body><p>Logged on: $common.this.shopper.logonid$</p>*/
  if (common.this.session.merchantRefno != 0) /*<p>Store: $common.this.merchant.storeName$</p>*/
  if (common.this.getParameter('multiplestores') == 'true') /*<p>Several stores</p>*/
  /*</body></html>
*/
}
