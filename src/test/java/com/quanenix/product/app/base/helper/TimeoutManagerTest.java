/*
 * Checks the TimeoutManager hand-over store: put keeps a value under a key, peek reads it without
 * removing it, and take returns it once, after which the key gives null. ServiceHub.current()
 * reaches the same store as Companion.get().
 */
package com.quanenix.product.app.base.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.toast.resume.PeekKtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeoutManagerTest {

    @Test
    public void aHandedOnValueIsTakenOnceAndPeekLeavesIt() {
        TimeoutManager hub = TimeoutManager.Companion.get();
        Object params = new Object();
        hub.put("web:params", params);

        // The receiving page may peek first; the value is still there for the take.
        assertEquals(params, PeekKtKt.peek(hub, "web:params"));
        assertEquals(params, TimeoutManager.ServiceHub.INSTANCE.current().take("web:params"));
        assertNull(hub.take("web:params"));
    }
}
