package com.google.common.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class CollectionForwardersTest {

    @Test
    public void biMapValuesComeBack() {
        BiMap<String, Integer> biMap = HashBiMap.create();
        biMap.put("a", 1);
        biMap.put("b", 2);
        assertEquals(new HashSet<>(Arrays.asList(1, 2)),
                new HashSet<>(TRker1hUaaznySP6x_2.TRker1hUaaznySP6x(biMap)));
    }

    @Test
    public void listMultimapGetReplaceAndRemove() {
        ListMultimap<String, Integer> multimap = ArrayListMultimap.create();
        java.util.Collection<?> live = QvkvhfUeB_W_2.TRker1hUaaznySP6x(multimap, "k");
        multimap.put("k", 1);
        multimap.put("k", 1);
        assertEquals(Arrays.asList(1, 1), live);
        assertEquals(Arrays.asList(1, 1), QvkvhfUeB_W_2.oMyU8ogEnvkDaY(multimap, "k", Arrays.asList(3, 2)));
        assertEquals(Arrays.asList(3, 2), QvkvhfUeB_W_2.C3(multimap, "k"));
        assertTrue(QvkvhfUeB_W_2.C3(multimap, "absent").isEmpty());
        assertTrue(multimap.isEmpty());
    }

    @Test
    public void setMultimapGetEntriesReplaceAndRemove() {
        SetMultimap<String, Integer> multimap = HashMultimap.create();
        multimap.put("k", 1);
        multimap.put("k", 1);
        multimap.put("j", 2);
        assertEquals(new HashSet<>(List.of(1)), SjGa2GFuF8nILD4cnwIn_2.C3(multimap, "k"));
        assertEquals(2, SjGa2GFuF8nILD4cnwIn_2.TRker1hUaaznySP6x(multimap).size());
        assertEquals(new HashSet<>(List.of(1)),
                SjGa2GFuF8nILD4cnwIn_2.Xe9h4NdNY70(multimap, "k", Arrays.asList(4, 4, 5)));
        assertEquals(new HashSet<>(Arrays.asList(4, 5)), SjGa2GFuF8nILD4cnwIn_2.oMyU8ogEnvkDaY(multimap, "k"));
        assertEquals(1, multimap.size());
    }
}
