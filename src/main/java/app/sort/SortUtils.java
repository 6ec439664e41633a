package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public abstract class SortUtils {

    /**
     * Delegates to kotlin's ComparisonsKt, which holds the actual ordering rules.
     */
    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static Comparator comparator() {
        return ComparisonsKt.naturalOrder();
    }
}
