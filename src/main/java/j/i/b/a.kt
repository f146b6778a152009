/*
 * Copies a collection's elements into an Object array, following the usual toArray rules. The
 * first overload returns a shared empty array for empty input, and otherwise returns an array
 * trimmed to the count. The second fills the caller's array when it is large enough, otherwise it
 * allocates one of the same component type. Both rely on the iterator, not size, so they also cope
 * with collections whose element count changes during the copy.
 */
package j.i.b

object a {
    @JvmField
    val a = arrayOfNulls<Any?>(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return a
        val it = collection.iterator()
        if (!it.hasNext()) return a
        var i = 0
        // Presized from size; the loop below grows or trims the array if the iterator yields a
        // different count.
        var result = arrayOfNulls<Any?>(size)
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) return result
                // grow by about half, capped just below Int.MAX_VALUE
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                // For example, i = 4 grows the array to (13 ushr 1) = 6.
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) return result.copyOf(i)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
        if (array == null) throw NullPointerException()
        val size = collection.size
        if (size == 0) {
            // Writing null after the last element (here, at index 0) marks the end of the content
            // in the caller's array.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        // Reflection keeps the caller's component type, so a String[] argument yields a String[]
        // result.
        var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) return result
                // grow by about half, capped just below Int.MAX_VALUE
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // When the caller's array was used, the null after the last element marks the end;
                // a new array is trimmed to length i instead.
                if (result === array) {
                    array[i] = null
                    return array
                }
                return result.copyOf(i)
            }
        }
    }
}
