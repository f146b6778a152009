/*
 * Describes one VIP option: its type, status, recommend value, real and event prices, and pay
 * type.
 */
package com.belvevex.calligraphy.mine.setting.bean

data class VipBean(
    var id: Long,
    var type: Long,
    var name: String,
    var status: Long,
    var recommend: Long,
    var realPrice: Long,
    var eventPrice: Long,
    var payType: Long,
    var payTypeName: String
)
