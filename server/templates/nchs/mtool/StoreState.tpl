-- State of the store (mtool.StoreState): shown after the commerce server has set it.
Sub display {
  SQLQuery q = 'SELECT MPSTATE FROM MCSPINFO WHERE MPMENBR = ?'
  q.setParameter(1, common.merchant.refno)
  repeat (q) /*<P>$common.merchant.storeName | trim$: $q.mpstate$</P>*/
}
