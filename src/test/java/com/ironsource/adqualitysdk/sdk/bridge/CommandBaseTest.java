/*
 * Robolectric tests of CommandBase's argument readers: getArgument casts a list element to a
 * wanted class, and getListArgument reads a nested list at a position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandBaseTest {

    @Test
    public void getArgumentOfWrongTypeNamesBothClasses() {
        // A wrong type gives a ClassCastException whose message names both the element's class,
        // Integer, and the wanted class, String.
        ClassCastException e = assertThrows(ClassCastException.class,
                () -> CommandBase.getArgument(Collections.singletonList(5), 0, String.class));
        assertTrue(e.getMessage().contains(Integer.class.getName()));
        assertTrue(e.getMessage().contains(String.class.getName()));
        // A null element passes through as null instead of failing the cast.
        assertEquals(null, CommandBase.getArgument(Collections.singletonList(null), 0, String.class));
    }

    @Test
    public void listArgumentIsEmptyWhenMissingOrNotAList() {
        List<Object> inner = Arrays.asList("a", 1);
        assertEquals(inner, CommandBase.getListArgument(Arrays.asList("name", inner), 1));
        // Index 1 past the end of a one-element list gives an empty list, not an exception.
        assertEquals(Collections.emptyList(), CommandBase.getListArgument(Collections.singletonList("name"), 1));
        // A non-list value at the index also gives an empty list.
        assertEquals(Collections.emptyList(), CommandBase.getListArgument(Arrays.asList("name", "not a list"), 1));
    }
}
