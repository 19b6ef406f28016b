-- CTcommon.MerchantList: the stores of the site (the merchant home of the model).
Sub display {
  stores = common.merchantHome.findAll()
  /*<html><head><title>Stores on $common.env.hostname$</title></head><body><h1>Stores on $common.env.hostname$</h1><table>
*/
  repeat (stores) /*<tr><td>$stores.refno$</td><td>$stores.storeName | trim$</td><td>$stores.currency$</td></tr>
*/
  /*</table></body></html>
*/
}
