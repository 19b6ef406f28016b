-- The confirmation mtool.AccessControl sends the browser to: action (userCreated, userModified or
-- userRemoved), the user and the access group.
Sub display {
  p = common.parameters
/*<HTML><HEAD><TITLE>Access control</TITLE></HEAD><BODY>
<P>$p.action$: $p.userid$ ($p.accessGroup$)</P>
</BODY></HTML>
*/
}
