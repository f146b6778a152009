/*
 * Holds wechat and phone contact strings, both nullable and empty by default.
 */
package com.belvevex.calligraphy.mine.setting.bean

data class ContactBean(
    var wechat: String? = "",
    var phone: String? = ""
)
