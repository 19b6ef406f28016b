-- The confirmation order_mgmt.AddComments sends the browser to.
Sub display {
/*<HTML><HEAD><TITLE>Comments</TITLE></HEAD><BODY>
<P>The comment is added to order $common.parameters.selectedOrders$.</P>
</BODY></HTML>
*/
}
