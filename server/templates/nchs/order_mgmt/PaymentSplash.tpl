-- The page the store tools' navigation opens for payment processing or batch information (window),
-- at the default or the custom URL (urlType).
Sub display {
  p = common.parameters
/*<HTML><HEAD><TITLE>Payment</TITLE></HEAD><BODY>
<P>$p.window$ ($p.urlType$)</P>
</BODY></HTML>
*/
}
