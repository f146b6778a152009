package app.base;

import java.io.FileNotFoundException;

/**
 * Writes one value. Callers must handle the checked FileNotFoundException.
 */
public interface FileSink<T> {
    void write(T value) throws FileNotFoundException;
}
