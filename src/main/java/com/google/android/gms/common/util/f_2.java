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
public final class f_2 {
    private static <T> Set<T> a(int capacity, boolean growable) {
        // Every caller here passes false, meaning the size is fixed. That gives load factor 1.0
        // and a threshold of 256. For example, 200 elements give ArraySet(200), and 300 give
        // HashSet(300, 1.0f), which holds all 300 without a rehash.
        float loadFactor = growable ? 0.75f : 1.0f;
        return capacity <= (growable ? 128 : 256) ? new ArraySet<>(capacity) : new HashSet(capacity, loadFactor);
    }

    private static <K, V> Map<K, V> b(int capacity, boolean growable) {
        float loadFactor = growable ? 0.75f : 1.0f;
        return capacity <= (growable ? 128 : 256) ? new ArrayMap<>(capacity) : new HashMap(capacity, loadFactor);
    }

    /**
     * A mismatch throws IllegalArgumentException, for example "Key and values array lengths not
     * equal: 3 != 2". The builder's size is only its starting capacity.
     */
    private static <K, V> void b(K[] keys, V[] values) {
        if (keys.length != values.length) {
            int length = keys.length;
            int length2 = values.length;
            StringBuilder stringBuilder = new StringBuilder(66);
            stringBuilder.append("Key and values array lengths not equal: ").append(length).append(" != ").append(length2);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    /**
     * Pairs keys and values by index, so the caller must check the lengths first. With duplicate
     * keys, the later value wins.
     */
    private static <K, V> void a(Map<K, V> map, K[] keys, V[] values) {
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }
    }

    private static <T> Set<T> a(int capacity, boolean growable, T[] elements) {
        Set set = a(capacity, growable);
        // Duplicate elements collapse, so the set can end up smaller than the capacity.
        Collections.addAll(set, elements);
        return set;
    }

    private static <K, V> Map<K, V> a(int capacity, boolean growable, K[] keys, V[] values) {
        Map map = b(capacity, growable);
        a(map, keys, values);
        return map;
    }

    @Deprecated
    public static <T> Set<T> b() {
        return Collections.emptySet();
    }

    @Deprecated
    public static <T> Set<T> b(T element) {
        return Collections.singleton(element);
    }

    @Deprecated
    public static <T> Set<T> a(T first, T second) {
        // Duplicate arguments collapse. For example, a(x, x) gives a set of one.
        Set set = a(2, false);
        set.add(first);
        set.add(second);
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    public static <T> Set<T> a(T first, T second, T third) {
        Set set = a(3, false);
        set.add(first);
        set.add(second);
        set.add(third);
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    public static <T> Set<T> a(T first, T second, T third, T fourth) {
        Set set = a(4, false);
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    public static <T> Set<T> b(T... elements) {
        switch (elements.length) {
            case 0:
                return b();
            case 1:
                return b(elements[0]);
            case 2:
                return a(elements[0], elements[1]);
            case 3:
                return a(elements[0], elements[1], elements[2]);
            case 4:
                return a(elements[0], elements[1], elements[2], elements[3]);
            default:
                return Collections.unmodifiableSet(a(elements.length, false, elements));
        }
    }

    @Deprecated
    public static <T> List<T> a() {
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> a(T element) {
        return Collections.singletonList(element);
    }

    @Deprecated
    public static <T> List<T> a(T... elements) {
        switch (elements.length) {
            case 0:
                return a();
            case 1:
                return a(elements[0]);
            default:
                return Collections.unmodifiableList(Arrays.asList(elements));
        }
    }

    public static <K, V> Map<K, V> c() {
        return Collections.emptyMap();
    }

    public static <K, V> Map<K, V> b(K key, V value) {
        return Collections.singletonMap(key, value);
    }

    /**
     * Duplicate keys keep the last value, leaving fewer than three entries.
     */
    public static <K, V> Map<K, V> a(K key1, V value1, K key2, V value2, K key3, V value3) {
        Map map = b(3, false);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        return Collections.unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> a(K[] keys, V[] values) {
        // Lengths are checked before the switch, so mismatched arrays throw even for lengths 0 and
        // 1.
        b(keys, values);
        Map map;
        switch (keys.length) {
            case 0:
                map = c();
                break;
            case 1:
                map = b(keys[0], values[0]);
                break;
            default:
                map = Collections.unmodifiableMap(a(keys.length, false, keys, values));
                break;
        }
        return map;
    }
}
