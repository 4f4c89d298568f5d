/*
 * The ad configuration that SharePreferenceUtils stores as JSON; this app reads none of it.
 */
package com.selvabex.wfwtys.bean

class ADConfigInfo
