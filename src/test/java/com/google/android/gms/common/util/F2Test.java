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

/** f_2, the immutable collection helper. */
public class F2Test {
    private static Integer[] numbers(int count) {
        Integer[] numbers = new Integer[count];
        for (int i = 0; i < count; i++) {
            numbers[i] = i;
        }
        return numbers;
    }

    @Test
    public void setsOfAnySizeAreImmutable() {
        assertTrue(f_2.b().isEmpty());
        assertEquals(Set.of("x"), f_2.b("x"));
        assertEquals(Set.of("x"), f_2.a("x", "x"));
        assertEquals(Set.of(0, 1, 2, 3), f_2.b(numbers(4)));
        for (int size : new int[] { 5, 300 }) {
            Set<Integer> set = f_2.b(numbers(size));
            assertEquals(new HashSet<>(Arrays.asList(numbers(size))), set);
            assertThrows(UnsupportedOperationException.class, () -> set.add(-1));
        }
    }

    @Test
    public void listsKeepTheirOrderAndAreImmutable() {
        assertTrue(f_2.a().isEmpty());
        List<String> list = f_2.a(new String[] { "b", "a", "b" });
        assertEquals(Arrays.asList("b", "a", "b"), list);
        assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
    }

    @Test
    public void mapsPairKeysWithValuesAndRefuseUnequalArrays() {
        assertTrue(f_2.c().isEmpty());
        assertEquals(Map.of("k", 1), f_2.a(new String[] { "k" }, new Integer[] { 1 }));
        assertEquals(Map.of("a", 3, "b", 2), f_2.a("a", 1, "b", 2, "a", 3));
        Map<Integer, Integer> large = f_2.a(numbers(300), numbers(300));
        assertEquals(300, large.size());
        assertEquals(Integer.valueOf(299), large.get(299));
        assertThrows(UnsupportedOperationException.class, () -> large.put(1, 1));
        IllegalArgumentException unequal = assertThrows(IllegalArgumentException.class,
                () -> f_2.a(new String[] { "a", "b", "c" }, new Integer[] { 1, 2 }));
        assertEquals("Key and values array lengths not equal: 3 != 2", unequal.getMessage());
        assertThrows(IllegalArgumentException.class, () -> f_2.a(new String[0], new Integer[] { 1 }));
    }
}
