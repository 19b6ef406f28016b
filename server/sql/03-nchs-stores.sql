-- Store tools seed rows (004 nchs): the service levels a store registers with (mtool.RegisterMerchant
-- grants its administrator the level's acc_group), the store categories of the mall directory,
-- and the currency cache the sample stores wait for at server start (install.InstallSampleStores).
INSERT INTO LOS_LEVEL (LSLEVEL, LSDESC) VALUES
  ('BASIC', 'Basic store'),
  ('ADVANCED', 'Advanced store');

INSERT INTO LOS_DATA (LSLEVEL, LSATTR, LSVALUE, LSIVALUE) VALUES
  ('BASIC', 'acc_group', 'storeAdminBasic', -4),
  ('ADVANCED', 'acc_group', 'storeAdmin', 1);

INSERT INTO STRCGRY (SCRFNBR, SCGRY, SCREMARK) VALUES
  (1, 'General', 'Stores of every kind'),
  (2, 'Gifts', 'Presents and cards'),
  (3, 'Books', 'Books and magazines');

INSERT INTO CURRCCACHE (MERCHANT_RN, DISPLAYSEQ, FROMCURR, TOCURR, MULTIPLYFACTOR, DIVIDEFACTOR) VALUES
  (NULL, 1, 'USD', 'USD', 1, 1);
