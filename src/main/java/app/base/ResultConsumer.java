package app.base;

import java.io.FileNotFoundException;

/**
 * Takes one value: a task's result or its failure. Callers must handle the checked FileNotFoundException.
 */
public interface ResultConsumer<T> {
    void accept(T value) throws FileNotFoundException;
}
