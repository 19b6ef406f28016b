-- The rows the code expects in a new database.

-- Key blocks: each pool hands out keys above KEYMAXID (the rows below 1000 are kept for seed rows).
-- The commerce server stand-in takes its ORDERS and SHIPTO keys from the same rows.
-- cmds/refnum is added by AccessControl.
INSERT INTO KEYS (KEYRFNBR, KEYTABLE, KEYCOLUMN, KEYMAXID) VALUES
  (1, 'acc_group', 'refnum', 1000),
  (2, 'acc_mode', 'refnum', 1000),
  (3, 'auctinfo', 'aurefnum', 1000),
  (4, 'bidrule', 'brrefnum', 1000),
  (5, 'category', 'cgrfnbr', 1000),
  (6, 'currconv', 'ccrfnbr', 1000),
  (7, 'disccode', 'dcorfnbr', 1000),
  (8, 'merchant', 'merfnbr', 1000),
  (9, 'ofs', 'refnum', 1000),
  (10, 'orders', 'orrfnbr', 1000),
  (11, 'prodprcs', 'pprfnbr', 1000),
  (12, 'product', 'prrfnbr', 1000),
  (13, 'profiles', 'pfid', 1000),
  (14, 'pshiprule', 'sprlnbr', 1000),
  (15, 'ptaxrule', 'txrlnbr', 1000),
  (16, 'scale', 'sclrfnbr', 1000),
  (17, 'shaddr', 'sarfnbr', 1000),
  (18, 'shipmode', 'smrfnbr', 1000),
  (19, 'shipping', 'sprfnbr', 1000),
  (20, 'shopgrp', 'sgrfnbr', 1000),
  (21, 'shopper', 'shrfnbr', 1000),
  (22, 'strcgry', 'scrfnbr', 1000),
  (23, 'tasks', 'tkrfnbr', 1000),
  (24, 'taxcode', 'txcrnbr', 1000),
  (25, 'taxjurst', 'txjunbr', 1000),
  (26, 'taxrule', 'txrlnbr', 1000),
  (27, 'usrtraffic', 'refnum', 1000),
  (28, 'shipto', 'strfnbr', 1000),
  (29, 'mshipmode', 'mmrfnbr', 1000),
  (30, 'prspcode', 'psrfnbr', 1000),
  (31, 'shipjurst', 'spjunbr', 1000);

-- Access groups (Security, AccessControl: siteAdmin 0, storeAdmin 1, storeCreator 2,
-- paymentAdmin 3, shoppers -1, catalogAdmin -2, orderAdmin -3, storeAdminBasic -4)
INSERT INTO ACC_GROUP (REFNUM, MER_REFNUM, NAME, DESCRIPTION) VALUES
  (0, NULL, 'siteAdmin', 'Site administrator'),
  (1, NULL, 'storeAdmin', 'Store administrator'),
  (2, NULL, 'storeCreator', 'Store creator'),
  (3, NULL, 'paymentAdmin', 'Payment administrator'),
  (-1, NULL, 'shoppers', 'Shoppers'),
  (-2, NULL, 'catalogAdmin', 'Catalog administrator'),
  (-3, NULL, 'orderAdmin', 'Order administrator'),
  (-4, NULL, 'storeAdminBasic', 'Basic store administrator');

-- The commerce server's commands that the tools send it (AccessControl adds the tools' own tasks)
INSERT INTO CMDS (REFNUM, NAME, DLL_NAME, VENDOR, PRODUCT, VERSION, URL, EXPORT, CLASSNAME, DESCRIPTION) VALUES
  (1, 'OrderItemUpdate', 'ncommerce', 'IBM', 'Net.Commerce', 3.2, 'OrderItemUpdate', 1, NULL, 'Adds an item to the shopping basket'),
  (2, 'OrderDisplay', 'ncommerce', 'IBM', 'Net.Commerce', 3.2, 'OrderDisplay', 1, NULL, 'Shows the shopping basket'),
  (3, 'OrderProcess', 'ncommerce', 'IBM', 'Net.Commerce', 3.2, 'OrderProcess', 1, NULL, 'Places an order'),
  (4, 'pay_accept', 'ncommerce', 'IBM', 'Net.Commerce', 3.2, 'pay_accept', 1, NULL, 'Places an order paid with SET'),
  (5, 'Broadcast', 'ncommerce', 'IBM', 'Net.Commerce', 3.2, 'Broadcast', 1, NULL, 'Adds or removes a mailing list address'),
  (6, 'AdminOrderCancel', 'ncommerce', 'IBM', 'Net.Commerce', 3.2, 'AdminOrderCancel', 1, NULL, 'Cancels an order');

-- The site administrator: logon id ncadmin, password ncadmin (SHLPSWD is the hex form of the
-- password encrypted with MERCHANT_KEY, see Shopper.setPassword)
INSERT INTO SHOPPER (SHRFNBR, SHLOGID, SHLPSWD, SHSHTYP, SHLVSTMP, SHRSTMP, SHLUSTMP) VALUES
  (1, 'ncadmin', '3543343130353931413231363732202020202020202020202020202020202020', 'A',
   CURRENT TIMESTAMP, CURRENT TIMESTAMP, CURRENT TIMESTAMP);
INSERT INTO SHADDR (SARFNBR, SASHNBR, SANICK, SAADRFLG, SASTMP) VALUES (1, 1, 'ncadmin', 'P', CURRENT TIMESTAMP);
INSERT INTO SHOPDEM (SDSHNBR, SDGENDR, SDAGE, SDINCOM, SDMSTAT, SDCHNBR, SDHHNBR) VALUES (1, 'N', 0, 0, 'N', 0, 1);
INSERT INTO ACC_USRGRP (USR_REFNUM, MER_RFNBR, GRPU_REFNUM) VALUES (1, NULL, 0);

-- Currencies (ISO 4217 letters, number, decimal places; SETCNOTE is the name)
INSERT INTO SETCURR (SETCCURR, SETCCODE, SETCEXP, SETCNOTE) VALUES
  ('USD', 840, 2, 'US Dollar'),
  ('CAD', 124, 2, 'Canadian Dollar'),
  ('GBP', 826, 2, 'Pound Sterling'),
  ('EUR', 978, 2, 'Euro'),
  ('XEU', 954, 2, 'European Currency Unit'),
  ('DEM', 276, 2, 'Deutsche Mark'),
  ('FRF', 250, 2, 'French Franc'),
  ('ITL', 380, 0, 'Italian Lira'),
  ('ESP', 724, 0, 'Spanish Peseta'),
  ('JPY', 392, 0, 'Yen');

-- The fixed euro rates, both ways, for every store (MERCHANT_RN NULL)
INSERT INTO CURRCONV (CCRFNBR, MERCHANT_RN, FROMCURR, TOCURR, CONVFACTOR, MULTIPLYORDIVIDE, BIDIRECTIONAL, UPDATABLE) VALUES
  (1, NULL, 'EUR', 'DEM', 1.95583, 'M', 'Y', 'N'),
  (2, NULL, 'EUR', 'FRF', 6.55957, 'M', 'Y', 'N'),
  (3, NULL, 'EUR', 'ITL', 1936.27, 'M', 'Y', 'N'),
  (4, NULL, 'EUR', 'ESP', 166.386, 'M', 'Y', 'N');

-- Countries (the code is the key of the Strings bundle) and provinces
INSERT INTO COUNTCODE (CONTABBR, CONTNAME) VALUES
  ('US', 'United States'),
  ('CA', 'Canada'),
  ('JP', 'Japan'),
  ('GB', 'United Kingdom'),
  ('DE', 'Germany'),
  ('FR', 'France'),
  ('IT', 'Italy'),
  ('ES', 'Spain');

-- STACNTRY as the code compares it: CountriesInst upper-cases both sides, 002's Session asks for
-- 'CANADA' and 'United States'
INSERT INTO STATCODE (STANAME, STACNTRY) VALUES
  ('Alberta', 'CANADA'), ('British Columbia', 'CANADA'), ('Manitoba', 'CANADA'),
  ('New Brunswick', 'CANADA'), ('Newfoundland', 'CANADA'), ('Nova Scotia', 'CANADA'),
  ('Ontario', 'CANADA'), ('Prince Edward Island', 'CANADA'), ('Quebec', 'CANADA'),
  ('Saskatchewan', 'CANADA'),
  ('Alabama', 'United States'), ('Alaska', 'United States'), ('Arizona', 'United States'),
  ('California', 'United States'), ('Colorado', 'United States'), ('Florida', 'United States'),
  ('Georgia', 'United States'), ('Illinois', 'United States'), ('Massachusetts', 'United States'),
  ('New York', 'United States'), ('North Carolina', 'United States'), ('Texas', 'United States'),
  ('Washington', 'United States'),
  ('Hokkaido', 'Japan'), ('Kyoto', 'Japan'), ('Osaka', 'Japan'), ('Tokyo', 'Japan');
