/*
 * Checks on stored values.
 */
package com.selvabex.wfwtys.utils

object DataUtils {
    /** An address prefix level runs from 1 (the top level) to 7 (the whole address). */
    @JvmStatic
    fun atAddressLevelRange(level: Int): Boolean = level in 1..7
}
