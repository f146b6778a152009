/*
 * Holds a value that may be absent: of maps null to the shared EMPTY instance and anything else to
 * a new holder, and get returns the value or throws NoSuchElementException.
 */
package app.util;

import java.util.NoSuchElementException;
import java.util.Objects;

public class Optional<T>
{

    public static final Optional<?> EMPTY = new Optional<>();
    public final T value;

    public Optional()
    {
        value = null;
    }

    /**
     * requireNonNull rejects null here; of is the entry point that accepts null.
     */
    public Optional(T value)
    {
        this.value = Objects.requireNonNull(value);
    }

    public static <T> Optional<T> of(T value)
    {
        if(value == null)
            return (Optional<T>) EMPTY;
        else
            return new Optional<>(value);
    }

    public T get()
    {
        T present = value;
        if(present == null)
        {
            throw new NoSuchElementException("No value present");
        } else
        {
            return present;
        }
    }

}
