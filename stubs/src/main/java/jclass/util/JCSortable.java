// Stand-in for the vendor's JClass JCSortable (jclass.util): the comparison a sort calls.
package jclass.util;

public interface JCSortable {
    /** Negative, zero or positive as o1 sorts before, with or after o2. */
    long compare(Object o1, Object o2);
}
