/*
 * Holds an active total, a level, an upgrade value and an optional list of ActivationBean rules.
 */
package com.belvevex.calligraphy.ink.bean

data class ActiveBean(
    var activeTotal: Long,
    var level: Long,
    var activeRule: List<ActivationBean>?,
    var upgrade: Long
)
