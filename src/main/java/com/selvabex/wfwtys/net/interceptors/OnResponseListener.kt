/*
 * The answer of a ServerApi call, given on the main thread: onSuccess with the parsed data, or onError
 * with the server's code, its message and its data as text (the code is null when the request failed).
 */
package com.selvabex.wfwtys.net.interceptors

interface OnResponseListener {
    fun onSuccess(data: Any?)

    fun onError(code: String?, msg: String?, data: String?)
}
