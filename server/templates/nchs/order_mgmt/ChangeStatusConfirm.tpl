-- The confirmation order_mgmt.ChangeStatus sends the browser to, with the order list's showType
-- and sortType.
Sub display {
  p = common.parameters
/*<HTML><HEAD><TITLE>Order status</TITLE></HEAD><BODY>
<P>The status of order $p.selectedOrders$ is changed.</P>
<P>Shown: $p.showType$, sorted by $p.sortType$</P>
</BODY></HTML>
*/
}
