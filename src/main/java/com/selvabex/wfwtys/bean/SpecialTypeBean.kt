/*
 * A practice chapter as the backend lists it: its id and its name.
 */
package com.selvabex.wfwtys.bean

data class SpecialTypeBean(val id: Int = 0, var name: String = "")
