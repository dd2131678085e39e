/*
 * Robolectric tests of a new SessionState's defaults and of its extras map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {

    @Test
    public void newStateUnderTheHostStandIn() {
        // A new state has a non-null user id, is enabled and has no extras.
        SessionState state = new SessionState();
        assertNotNull(state.getUserId());
        assertTrue(state.isEnabled());
        assertTrue(state.getExtras().isEmpty());
    }

    @Test
    public void extrasIgnoreNullKeysAndRemoveOnNullValues() {
        SessionState state = new SessionState();
        // A null key is dropped, and putting null for an existing key removes it, so after these
        // four calls only b=2 remains.
        state.putExtra(null, "x");
        state.putExtra("a", "1");
        state.putExtra("b", "2");
        state.putExtra("a", null);
        assertEquals(Collections.singletonMap("b", "2"), state.getExtras());
        Map<String, String> replacement = Collections.singletonMap("c", "3");
        // setExtras replaces the whole map; passing null leaves an empty map, not a null one.
        state.setExtras(replacement);
        assertEquals(replacement, state.getExtras());
        state.setExtras(null);
        assertTrue(state.getExtras().isEmpty());
    }
}
