/*
 * Checks that CollectionUtils' sets, lists and maps hold the expected contents at sizes on both
 * sides of the 256 threshold, that each refuses changes, and that unequal key and value arrays are
 * rejected with the exact message.
 */
package com.google.android.gms.common.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** CollectionUtils, the immutable collection helper. */
public class CollectionUtilsTest {
    /**
     * Boxed 0 to count - 1. These are distinct, so the set and map sizes equal count.
     */
    private static Integer[] numbers(int count) {
        Integer[] numbers = new Integer[count];
        for (int i = 0; i < count; i++) {
            numbers[i] = i;
        }
        return numbers;
    }

    @Test
    public void setsOfAnySizeAreImmutable() {
        assertTrue(CollectionUtils.setOf().isEmpty());
        assertEquals(Set.of("x"), CollectionUtils.setOf("x"));
        // This goes through the two-argument overload, so the duplicate collapses into a set of
        // one.
        assertEquals(Set.of("x"), CollectionUtils.setOf("x", "x"));
        // An explicit array picks the varargs overload, which hands four elements to the fixed
        // four-argument one.
        assertEquals(Set.of(0, 1, 2, 3), CollectionUtils.setOf(numbers(4)));
        // 5 takes the ArraySet path and 300, above 256, takes the HashSet path. Both must be
        // unmodifiable.
        for (int size : new int[] { 5, 300 }) {
            Set<Integer> set = CollectionUtils.setOf(numbers(size));
            assertEquals(new HashSet<>(Arrays.asList(numbers(size))), set);
            assertThrows(UnsupportedOperationException.class, () -> set.add(-1));
        }
    }

    @Test
    public void listsKeepTheirOrderAndAreImmutable() {
        assertTrue(CollectionUtils.listOf().isEmpty());
        // The array is passed as varargs, and its order and the repeated "b" are both kept.
        List<String> list = CollectionUtils.listOf(new String[] { "b", "a", "b" });
        assertEquals(Arrays.asList("b", "a", "b"), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
    }

    @Test
    public void mapsPairKeysWithValuesAndRefuseUnequalArrays() {
        assertTrue(CollectionUtils.mapOf().isEmpty());
        assertEquals(Map.of("k", 1),
                CollectionUtils.mapOfKeyValueArrays(new String[] { "k" }, new Integer[] { 1 }));
        // Key "a" appears twice and its later value 3 wins, which leaves two entries.
        assertEquals(Map.of("a", 3, "b", 2), CollectionUtils.mapOf("a", 1, "b", 2, "a", 3));
        // 300 pairs exceed 256, so this map is a HashMap built with load factor 1.0.
        Map<Integer, Integer> large = CollectionUtils.mapOfKeyValueArrays(numbers(300), numbers(300));
        assertEquals(300, large.size());
        assertEquals(Integer.valueOf(299), large.get(299));
        assertThrows(UnsupportedOperationException.class, () -> large.put(1, 1));
        IllegalArgumentException unequal = assertThrows(IllegalArgumentException.class,
                () -> CollectionUtils.mapOfKeyValueArrays(new String[] { "a", "b", "c" },
                        new Integer[] { 1, 2 }));
        assertEquals("Key and values array lengths not equal: 3 != 2", unequal.getMessage());
        // Lengths 0 and 1 still throw, because checkLengths runs before the switch picks a
        // shortcut.
        assertThrows(IllegalArgumentException.class,
                () -> CollectionUtils.mapOfKeyValueArrays(new String[0], new Integer[] { 1 }));
    }
}
