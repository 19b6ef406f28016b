-- Payment wizard end (payment.Finish): the payment settings sent as XML (<payment offlineEnabled=
-- "1" ... />) are stored for the store.
Sub process {
  p = common.payment
  SQLStatement u = 'UPDATE MERPAYINFO SET POFFLINEEN = ?, PCYCASHEN = ?, PMENTINST1 = ?, PMENTINST2 = ?, PMENTINST3 = ?, PMENTINST4 = ? WHERE PAYMERID = ?'
  u.setParameter(1, p.offlineEnabled)
  u.setParameter(2, p.authorizationEnabled)
  u.setParameter(3, p.offlineInstructions)
  u.setParameter(4, p.offlineConfirmation)
  u.setParameter(5, p.onlineInstructions)
  u.setParameter(6, p.onlineConfirmation)
  u.setParameter(7, common.merchant.refno)
  u.execute()
}
