-- A store just registered (mtool.RegisterMerchant).
Sub display { /*<P>$common.merchant.storeName | trim$ ($common.merchant.refno$)</P>*/ }
