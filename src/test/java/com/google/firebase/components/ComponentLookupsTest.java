package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class ComponentLookupsTest {

    @Test
    public void lookupsFindTheRegisteredComponents() {
        Qualified<String> named = Qualified.qualified(Deprecated.class, String.class);
        ComponentRuntime runtime = ComponentRuntime.builder(MoreExecutors.directExecutor())
                .addComponent(Component.of("plain", String.class))
                .addComponent(Component.of("named", named))
                .addComponent(Component.intoSet(1, Integer.class))
                .addComponent(Component.intoSet(2, Integer.class))
                .build();

        assertEquals("plain", fYuVj7B2_iybvUYk_2.C3(runtime, String.class));
        assertEquals("named", fYuVj7B2_iybvUYk_2.TRker1hUaaznySP6x(runtime, named));
        assertNull(fYuVj7B2_iybvUYk_2.TRker1hUaaznySP6x(runtime, Qualified.unqualified(Long.class)));
        assertEquals("plain", fYuVj7B2_iybvUYk_2.Xe9h4NdNY70(runtime, String.class).get());
        AtomicReference<Object> deferred = new AtomicReference<>();
        fYuVj7B2_iybvUYk_2.oMyU8ogEnvkDaY(runtime, String.class).whenAvailable(p -> deferred.set(p.get()));
        assertEquals("plain", deferred.get());

        Set<Integer> both = Set.of(1, 2);
        assertEquals(both, fYuVj7B2_iybvUYk_2.U3tzFKGqXI24(runtime, Integer.class));
        assertEquals(both, fYuVj7B2_iybvUYk_2.QvkvhfUeB_W(runtime, Qualified.unqualified(Integer.class)));
        assertEquals(both, fYuVj7B2_iybvUYk_2.re29MAoaOirb1fvIY(runtime, Integer.class).get());
    }
}
