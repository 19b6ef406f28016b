-- Status of an order (order_mgmt.ChangeStatus): after the commerce server has run the command of
-- the new status, the order gets that status.
Sub process {
  SQLStatement u = 'UPDATE ORDERS SET ORSTAT = ?, ORUSTMP = CURRENT TIMESTAMP WHERE ORRFNBR = ? AND ORMENBR = ?'
  u.setParameter(1, common.parameters.newState)
  u.setParameter(2, common.parameters.selectedOrders)
  u.setParameter(3, common.merchant.refno)
  u.execute()
}
