/*
 * Carries a paged keyword search request with a type filter.
 */
package com.belvevex.calligraphy.tombstone.bean

data class TombstoneSearchReq(
    var keyword: String,
    var page: Int,
    var pageSize: Int, // 每页条数
    var type: Int
) {
}
