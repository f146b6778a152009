/*
 * Holds a named group of tombstone items; the item list may be null.
 */
package com.belvevex.calligraphy.tombstone.bean

data class TombstoneHomeBean(
    var name: String? = "",
    var data: MutableList<TombstoneItemBean>? = null
) {
}
