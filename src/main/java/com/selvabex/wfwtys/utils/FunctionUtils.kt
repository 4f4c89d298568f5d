/*
 * The app's function-use counters: getUsedCountsMap gives the map to start from when none is stored,
 * with no function used yet.
 */
package com.selvabex.wfwtys.utils

object FunctionUtils {
    fun getUsedCountsMap(): MutableMap<Int, Int> = HashMap()
}
