-- A store just registered (mtool.RegisterMerchant).
Sub display { /*<P>$merchant.merchant.storeName | trim$ ($merchant.merchant.refno$)</P>*/ }
