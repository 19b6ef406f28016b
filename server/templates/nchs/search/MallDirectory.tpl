-- The mall directory (CTnchs.search.MallDirectory): the store categories, and the open stores of
-- the category asked for in the XML request
-- <request><parameters startResultsIndex="1" maxResultsPerPage="10"/><constraints categoryRefNum="1"/></request>.
Sub display {
  mall = common.this.getClass().forName("com.ibm.commerce.tools.nchs.search.MallDirectory").newInstance()
  cats = mall.findAllStoreCategories()
/*<HTML>
<HEAD><TITLE>Mall directory</TITLE></HEAD>
<BODY>
*/
  repeat (cats) {
    before /*<UL>
*/
/*<LI>$cats.referenceNumber$ $cats.categoryName$</LI>
*/
    after /*</UL>
*/
  }
  if (common.request != "") {
    found = mall.findCategoryStores(common.request)
    stores = found.results.resultList
/*<P>$found.parameters.totalResults$ stores</P>
*/
    repeat (stores) /*<P><A HREF="$stores.storeURL$">$stores.storeName$</A> $stores.storeDescription$</P>
*/
  }
/*</BODY>
</HTML>
*/
}
