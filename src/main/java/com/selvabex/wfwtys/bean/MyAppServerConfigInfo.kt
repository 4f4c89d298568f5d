/*
 * The app configuration from the server that SharePreferenceUtils stores as JSON; this app reads
 * none of it.
 */
package com.selvabex.wfwtys.bean

class MyAppServerConfigInfo
