-- State of the store (mtool.StoreState): shown after the commerce server has set it.
Sub display {
  SQLQuery q = 'SELECT MPSTATE FROM MCSPINFO WHERE MPMENBR = ?'
  q.setParameter(1, merchant.merchant.refno)
  repeat (q) /*<P>$merchant.merchant.storeName | trim$: $q.mpstate$</P>*/
}
