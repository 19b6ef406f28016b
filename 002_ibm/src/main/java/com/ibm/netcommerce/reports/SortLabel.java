package com.ibm.netcommerce.reports;

/**
 * The sort state of a column label, held by SortLabelCellRenderer; the directions themselves are
 * kept by SortTbl.
 */
class SortLabel {
}
