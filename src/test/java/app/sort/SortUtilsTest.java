/*
 * Checks that SortUtils.compare orders values naturally, treats null as less than any value and
 * two nulls as equal, and that comparator() sorts strings the same way.
 */
package app.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SortUtilsTest {
    @Test
    public void compareOrdersValuesWithNullsFirst() {
        assertTrue(SortUtils.compare(1, 2) < 0);
        assertTrue(SortUtils.compare("b", "a") > 0);
        assertEquals(0, SortUtils.compare("a", "a"));
        assertTrue(SortUtils.compare(null, "a") < 0);
        assertTrue(SortUtils.compare("a", null) > 0);
        assertEquals(0, SortUtils.compare(null, null));
    }

    @Test
    public void comparatorSortsInNaturalOrder() {
        List<String> names = new ArrayList<>(Arrays.asList("pear", "apple", "fig"));
        // Plain strings, so natural order is alphabetical: apple, fig, pear.
        names.sort(SortUtils.comparator());
        assertEquals(Arrays.asList("apple", "fig", "pear"), names);
    }
}
