-- CTorder_mgmt.order_plcmt.OrderNotify: the page CreateOrder sends the browser to when the order is
-- placed and the notification e-mail was sent.
Sub display {
  p = common.parameters
/*<HTML><HEAD><TITLE>Order placed</TITLE></HEAD><BODY>
<P>Order $p.mainOrder$ $p.subOrder$ (from $p.originOrder$) is placed for shopper $p.userID$. A notification was sent by e-mail.</P>
<P>Guest shopper: $p.isGuestShopper$. Manage order: $p.showManageOrder$.</P>
*/
  if (p.asynchronizeMsg == 'true') /*<P>The payment is confirmed later.</P>
*/
/*</BODY></HTML>
*/
}
