/*
 * A time template that SharePreferenceUtils stores as JSON; defaultFormat() is the one used when none
 * is stored or the stored one cannot be read.
 */
package com.selvabex.wfwtys.bean

data class TimeFormat(val pattern: String = "yyyy-MM-dd HH:mm") {
    companion object {
        @JvmStatic
        fun defaultFormat(): TimeFormat = TimeFormat()
    }
}
