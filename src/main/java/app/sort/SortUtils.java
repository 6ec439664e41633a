package app.sort;

import java.util.Comparator;

public abstract class SortUtils extends SortBase {

    /**
     * Delegates to ComparatorFactory, which holds the actual ordering rules.
     */
    public static int compare(Comparable a, Comparable b) {
        return ComparatorFactory.compare(a, b);
    }

    public static Comparator comparator() {
        return ComparatorFactory.comparator();
    }
}
