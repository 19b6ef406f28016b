package com.ibm.chs.db.catalogbld.catalog.model;

import com.ibm.chs.db.common.model.ModelFactory;
import com.ibm.chs.db.common.util.DList;
import com.ibm.chs.db.common.util.HPCUtilException;
import com.ibm.chs.db.common.util.Registrar;
import com.ibm.chs.db.common.util.StringLibrary;

/**
 * This class is used to register Catalog models
 * with the model factory.
 */

public class CatalogRegistrar extends Registrar
{
  static final String copyRight = new String(" (C) Copyright Sample Vendor 1999, 2000");

  /**
   * Constructing the registrar registers it with the model factory under the catalog type name.
   */
  public CatalogRegistrar() throws HPCUtilException
  {
    super(StringLibrary.CatalogTypeName);
    ModelFactory factory = ModelFactory.getInstance();
    factory.register(this);
  }

  
  /**
   * Matches the specified variables.
   * @param vars The variables to match.
   */
  public boolean match(DList vars)
  {
    // Never matches by variables, so catalogs come only from create.
    return false;
  }

  /**
   * Creates a model with the specified key.
   * @param key The specified key.
   */
  public Object create(Object key)
  {
    // The key is ignored. Each call returns a new catalog that is unregistered and has no PSP
    // data, unlike getInstance.
    Catalog catalog = new Catalog();
    return catalog;
  }



}
