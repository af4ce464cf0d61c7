/*
 * Builds unmodifiable sets, lists and maps from a few arguments or from key and value arrays.
 * Counts of zero or one return the empty or singleton collections from Collections. Larger counts
 * go through createSet or createMap, which choose an array-backed or hash-backed container by
 * size; the result is then filled and wrapped read-only. The array-taking entry points dispatch on
 * length to the fixed-argument overloads, so three elements passed either way go through the same
 * code. mapOfKeyValueArrays checks that both arrays have equal length before any entry is written.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds immutable sets and maps. Sizes up to 256 use the support library's ArraySet or ArrayMap;
 * larger sizes use HashSet or HashMap.
 */
public final class CollectionUtils {
    private static <T> Set<T> createSet(int capacity, boolean growable) {
        // Every caller here passes false, meaning the size is fixed. That gives load factor 1.0
        // and a threshold of 256. For example, 200 elements give ArraySet(200), and 300 give
        // HashSet(300, 1.0f), which holds all 300 without a rehash.
        float loadFactor = growable ? 0.75f : 1.0f;
        return capacity <= (growable ? 128 : 256) ? new ArraySet<>(capacity) : new HashSet<>(capacity, loadFactor);
    }

    /**
     * Follows the same size rule as createSet: with growable false, up to 256 entries give
     * ArrayMap(capacity), and above that a HashMap with load factor 1.0.
     */
    private static <K, V> Map<K, V> createMap(int capacity, boolean growable) {
        float loadFactor = growable ? 0.75f : 1.0f;
        return capacity <= (growable ? 128 : 256) ? new ArrayMap<>(capacity) : new HashMap<>(capacity, loadFactor);
    }

    /**
     * Fails fast so that putAll can index values by the key index without running past the shorter
     * array; for example, 3 keys and 2 values throw before any map is built.
     */
    private static <K, V> void checkLengths(K[] keys, V[] values) {
        if (keys.length != values.length) {
            throw new IllegalArgumentException("Key and values array lengths not equal: "
                    + keys.length + " != " + values.length);
        }
    }

    /**
     * Pairs keys and values by position. A repeated key keeps the value from the later index, so
     * the map can end up smaller than keys.length.
     */
    private static <K, V> void putAll(Map<K, V> map, K[] keys, V[] values) {
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }
    }

    /**
     * Capacity is only a sizing hint. Duplicates in elements collapse, so the set may hold fewer
     * than capacity.
     */
    private static <T> Set<T> createSet(int capacity, boolean growable, T[] elements) {
        Set<T> set = createSet(capacity, growable);
        Collections.addAll(set, elements);
        return set;
    }

    private static <K, V> Map<K, V> createMap(int capacity, boolean growable, K[] keys, V[] values) {
        Map<K, V> map = createMap(capacity, growable);
        putAll(map, keys, values);
        return map;
    }

    /**
     * Returns the shared empty set, which rejects changes just as the wrapped sets below do.
     */
    @Deprecated
    public static <T> Set<T> setOf() {
        return Collections.emptySet();
    }

    @Deprecated
    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }

    @Deprecated
    public static <T> Set<T> setOf(T first, T second) {
        // Duplicate arguments collapse. For example, setOf(x, x) gives a set of one.
        Set<T> set = createSet(2, false);
        set.add(first);
        set.add(second);
        // Wrapped read-only so that callers cannot change the set after it is returned.
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    public static <T> Set<T> setOf(T first, T second, T third) {
        Set<T> set = createSet(3, false);
        set.add(first);
        set.add(second);
        set.add(third);
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    public static <T> Set<T> setOf(T first, T second, T third, T fourth) {
        Set<T> set = createSet(4, false);
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    public static <T> Set<T> setOf(T... elements) {
        // Lengths 0 to 4 reuse the fixed-argument overloads, and from 5 on the array is copied
        // into a new sized set. A null array throws on reading its length.
        switch (elements.length) {
            case 0:
                return setOf();
            case 1:
                return setOf(elements[0]);
            case 2:
                return setOf(elements[0], elements[1]);
            case 3:
                return setOf(elements[0], elements[1], elements[2]);
            case 4:
                return setOf(elements[0], elements[1], elements[2], elements[3]);
            default:
                return Collections.unmodifiableSet(createSet(elements.length, false, elements));
        }
    }

    @Deprecated
    public static <T> List<T> listOf() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    @Deprecated
    public static <T> List<T> listOf(T... elements) {
        switch (elements.length) {
            case 0:
                return listOf();
            case 1:
                return listOf(elements[0]);
            default:
                // Arrays.asList is backed by the caller's array, so later writes to that array
                // show through this list even though the list itself rejects changes.
                return Collections.unmodifiableList(Arrays.asList(elements));
        }
    }

    public static <K, V> Map<K, V> mapOf() {
        return Collections.emptyMap();
    }

    public static <K, V> Map<K, V> mapOf(K key, V value) {
        return Collections.singletonMap(key, value);
    }

    /**
     * Three pairs build a sized map. If keys repeat, the later value wins and the map holds fewer
     * than three entries.
     */
    public static <K, V> Map<K, V> mapOf(K key1, V value1, K key2, V value2, K key3, V value3) {
        Map<K, V> map = createMap(3, false);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        return Collections.unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> mapOfKeyValueArrays(K[] keys, V[] values) {
        // The length check comes first, so even empty keys paired with non-empty values throw.
        checkLengths(keys, values);
        switch (keys.length) {
            case 0:
                return mapOf();
            case 1:
                return mapOf(keys[0], values[0]);
            default:
                return Collections.unmodifiableMap(createMap(keys.length, false, keys, values));
        }
    }
}
