-- Comments on an order (order_mgmt.AddComments): the comment is stored with the selected order.
Sub process {
  SQLStatement u = 'INSERT INTO ORCOMMENT (ORREFNBR, ORTMSTMP, ORCOMENT, ORRDONLY) VALUES (?, CURRENT TIMESTAMP, ?, 0)'
  u.setParameter(1, common.parameters.selectedOrders)
  u.setParameter(2, common.parameters.commentField)
  u.execute()
}
