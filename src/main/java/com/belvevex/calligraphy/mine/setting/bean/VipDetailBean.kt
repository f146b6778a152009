/*
 * Describes one VIP payment record: its user, amount, order code, pay way and type, and its create
 * and finish times as strings.
 */
package com.belvevex.calligraphy.mine.setting.bean

data class VipDetailBean(
    var id: Long,
    var userId: String,
    var type: Long,
    var payWay: String,
    var gmtCreate: String,
    var amount: Long,
    var orderCode: String,
    var gmtFinish: String,
    var payType: Long,
    var payTypeName: String
)
