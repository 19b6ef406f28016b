-- The confirmation mtool.Publish sends the browser to.
Sub display {
/*<HTML><HEAD><TITLE>Publish</TITLE></HEAD><BODY>
<P>The store is published.</P>
</BODY></HTML>
*/
}
