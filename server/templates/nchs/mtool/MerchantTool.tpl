-- The store tools of the chosen store (mtool.ChooseStore, and after a job with splashScreen, the
-- windowText of its confirmation and the START section).
Sub display {
  p = common.parameters
/*<HTML><HEAD><TITLE>Store tools</TITLE></HEAD><BODY>
<H1>Store tools</H1>
*/
  if (p.splashScreen == 'true') /*<P>$p.windowText$</P>
<P>$p.START$</P>
*/
/*</BODY></HTML>
*/
}
