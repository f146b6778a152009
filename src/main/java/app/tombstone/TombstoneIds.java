/*
 * Holds the array resource ID for the sort items as a plain constant.
 */
package app.tombstone;

public final class TombstoneIds {

    public static final int tombstone_sort_items = R.array.tombstone_sort_items;
}
