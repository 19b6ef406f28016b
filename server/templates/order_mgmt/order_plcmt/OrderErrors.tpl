-- CTorder_mgmt.order_plcmt.OrderErrors: where CreateOrder and order_mgmt.ChangeStatus send the
-- browser when an order fails (errorCode).
Sub display {
/*<HTML><HEAD><TITLE>Order error</TITLE></HEAD><BODY>
<P>The order failed (error $common.parameters.errorCode$).</P>
</BODY></HTML>
*/
}
