// Stand-in for the support library's array set, which no registry serves under this package: the
// work is handed on to java.util.HashSet.
package android.surpportty.v4.util;

import java.util.HashSet;

public class b_2<E> extends HashSet<E> {
    public b_2(int capacity) {
        super(capacity);
    }
}
