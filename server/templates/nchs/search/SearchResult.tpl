-- Mall search (CTnchs.search.SearchResult): the categories or products found for the XML search
-- <search><parameters searchBy="name|SKU" searchCategory="category|product" type="all|any"
-- startResultsIndex="1" maxResultsPerPage="10" merchantRefNum=""/><constraints><constraintList
-- name=".." description=".." SKU=".."/>...</constraints></search>.
Sub display {
  search = common.this.getClass().forName("com.ibm.commerce.tools.nchs.search.SearchResult").newInstance()
  found = search.executeSearch(common.search)
  list = found.results.resultList
/*<HTML>
<HEAD><TITLE>Search</TITLE></HEAD>
<BODY>
<P>$found.parameters.totalResults$ found</P>
*/
  repeat (list) {
    -- a category is shown by its name, a product by its description
    if (found.parameters.searchBy == 'name' && found.parameters.searchCategory == 'category') text = list.name else text = list.description
    /*<P><A HREF="$list.URL$">$text$</A> - <A HREF="$list.storeURL$">$list.storeName$</A></P>
*/
  }
/*</BODY>
</HTML>
*/
}
