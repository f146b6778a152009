/*
 * Implements k_2 by returning the types entry at index i, unchecked-cast to Type<T>.
 */
package k.a.a

/**
 * 默认注册表
 */
open class f_2 constructor(initialCapacity: Int = 0, val types : MutableList<Type<*>> = ArrayList(initialCapacity)) : k_2 {
    @Suppress("UNCHECKED_CAST")
    override  fun <T> a(i: Int): Type<T> {
        return types[i] as Type<T>
    }
}
