-- CTcommon.RegisterShopper: the shopper of the session.
Sub display {
  /*<html><head><title>Register</title></head><body><p>Registered: $common.this.shopper.logonid$</p>*/
  if (common.this.getParameter('alreadyRegistered') == 'true') /*<p>Already registered</p>*/
  /*</body></html>
*/
}
