// Stand-in for the support library's array map, which no registry serves under this package: the
// work is handed on to java.util.HashMap.
package android.surpportty.v4.util;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
    public a_2(int capacity) {
        super(capacity);
    }
}
