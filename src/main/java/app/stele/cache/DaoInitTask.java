/*
 * Wraps a call to WordImageTarget.saveWords with a held DAO and list as a ThrowingSupplier; get
 * runs the save, passes on its exceptions and returns an empty string.
 */
package app.stele.cache;

import app.base.ThrowingSupplier;

import java.util.ArrayList;

public final class DaoInitTask implements ThrowingSupplier {

    private final SliceDao sliceDao;
    private final ArrayList steles;

    public DaoInitTask(SliceDao sliceDao, ArrayList steles) {
        this.sliceDao = sliceDao;
        this.steles = steles;
    }

    @Override
    public final Object get() throws Exception {
        WordImageTarget.saveWords(sliceDao, steles);
        return "";
    }
}
