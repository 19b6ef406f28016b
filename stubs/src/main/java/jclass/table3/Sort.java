// Stand-in for the vendor's JClass Sort (jclass.table3): sorts table rows by columns. Order 0
// is ascending and 1 descending; without a JCSortable, numbers compare by value and other
// values by their text, an empty cell first. The sort is stable.
package jclass.table3;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import jclass.util.JCSortable;

public class Sort {

    /** Sorts rows start to end (both included, end capped at the last row). */
    public static void sortByColumn(Table table, final int[] columns, final int[] orders, int start, int end,
            final JCSortable sortable) {
        VectorDataSource source = table.getDataSource();
        end = Math.min(end, source.getNumRows() - 1);
        if (start >= end)
            return;
        List block = source.rows.subList(start, end + 1);
        Collections.sort(block, new Comparator() {
            public int compare(Object r1, Object r2) {
                for (int i = 0; i < columns.length; i++) {
                    Object o1 = ((Vector) r1).elementAt(columns[i]);
                    Object o2 = ((Vector) r2).elementAt(columns[i]);
                    long c = sortable != null ? sortable.compare(o1, o2) : compareValues(o1, o2);
                    if (c != 0)
                        return (c < 0 ? -1 : 1) * (orders[i] == 1 ? -1 : 1);
                }
                return 0;
            }
        });
        source.changed();
    }

    public static void sortByColumn(Table table, int column, int order, JCSortable sortable) {
        sortByColumn(table, new int[] { column }, new int[] { order }, 0, table.getNumRows() - 1, sortable);
    }

    static long compareValues(Object o1, Object o2) {
        if (o1 == null || o2 == null)
            return o1 == o2 ? 0 : (o1 == null ? -1 : 1);
        if (o1 instanceof Number && o2 instanceof Number)
            return Double.compare(((Number) o1).doubleValue(), ((Number) o2).doubleValue());
        return o1.toString().compareTo(o2.toString());
    }
}
