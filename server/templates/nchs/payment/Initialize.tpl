-- Payment wizard start (payment.Initialize): the store's payment settings as a JavaScript object
-- for the wizard's frames.
Sub process {
  SQLQuery q = 'SELECT POFFLINEEN, PCYCASHEN, PMENTINST1, PMENTINST2, PMENTINST3, PMENTINST4 FROM MERPAYINFO WHERE PAYMERID = ?'
  q.setParameter(1, common.merchant.refno)
/*var payment = new Object();
*/
  repeat (q) {
/*payment.offlineEnabled = '$q.pofflineen$';
payment.authorizationEnabled = '$q.pcycashen$';
payment.offlineInstructions = '$q.pmentinst1 | toJavaScript$';
payment.offlineConfirmation = '$q.pmentinst2 | toJavaScript$';
payment.onlineInstructions = '$q.pmentinst3 | toJavaScript$';
payment.onlineConfirmation = '$q.pmentinst4 | toJavaScript$';
*/
  }
}
