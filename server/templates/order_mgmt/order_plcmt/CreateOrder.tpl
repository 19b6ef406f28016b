-- CTorder_mgmt.order_plcmt.CreateOrder: the task prints the page it sends the browser to itself.
Sub display {
  /*<html><head><title>Order</title></head><body><p>Order for store $common.this.merchant.storeName$</p></body></html>
*/
}
