/*
 * Stores h entries in a list and returns one by position, unchecked-cast to h<T>.
 */
package o3.a.a

class e(capacity: Int = 0, val types: MutableList<h<*>> = ArrayList(capacity)) : i {

    @Suppress("UNCHECKED_CAST")
    fun <T> a(position: Int): h<T> = types[position] as h<T>
}
