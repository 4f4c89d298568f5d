/*
 * Calls the app's backend over HTTP at baseUrl, which MyApplication takes from the server_url setting
 * (the stand-in server in stubs/server on this machine). Every answer is JSON {"code", "msg", "data"}:
 * code 0 hands the parsed data to onSuccess, any other code or a failed request calls onError, both on
 * the main thread.
 */
package com.selvabex.wfwtys.net

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selvabex.wfwtys.bean.WordBean
import com.selvabex.wfwtys.net.interceptors.OnResponseListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object ServerApi {
    var baseUrl = ""
    private val client = OkHttpClient()
    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Looks a word up in the dictionary; onSuccess gets a WordBean. */
    fun searchDict(token: String, nonce: String, word: String, listener: OnResponseListener) {
        val url = url("dict/search").addQueryParameter("word", word)
            .addQueryParameter("nonce_str", nonce).addQueryParameter("token", token).build()
        call(Request.Builder().url(url).build(), listener) { gson.fromJson(it, WordBean::class.java) }
    }

    /** onSuccess gets the chapter list as JSON text. */
    fun getAllChapter(listener: OnResponseListener) {
        call(Request.Builder().url(url("chapter/all").build()).build(), listener) { it.get("data").toString() }
    }

    /** onSuccess gets the chapter's questions as JSON text. */
    fun getChapterQuestions(chapterId: Int, listener: OnResponseListener) {
        val url = url("chapter/questions").addQueryParameter("id", chapterId.toString()).build()
        call(Request.Builder().url(url).build(), listener) { it.get("data").toString() }
    }

    /** Reports a practice question answered wrongly. */
    fun uploadErrorQuestion(id: Int, subjectId: Int, listener: OnResponseListener) {
        val form = FormBody.Builder().add("id", id.toString()).add("subject", subjectId.toString()).build()
        call(Request.Builder().url(url("question/error").build()).post(form).build(), listener) { null }
    }

    /** Reports a mock-exam question answered wrongly. */
    fun reportUserMockErrorQuestion(id: Int, listener: OnResponseListener) {
        val form = FormBody.Builder().add("id", id.toString()).build()
        call(Request.Builder().url(url("question/mockError").build()).post(form).build(), listener) { null }
    }

    private fun url(path: String): HttpUrl.Builder = (baseUrl.trimEnd('/') + "/" + path).toHttpUrl().newBuilder()

    private fun call(request: Request, listener: OnResponseListener, parse: (JsonObject) -> Any?) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onError(null, e.message, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.use { it.body?.string() ?: "" }
                try {
                    val json = JsonParser.parseString(body).asJsonObject
                    val code = json.get("code")?.asString
                    if (code == "0") {
                        val data = parse(json)
                        mainHandler.post { listener.onSuccess(data) }
                    } else {
                        val data = json.get("data")?.takeUnless { it.isJsonNull }?.toString()
                        mainHandler.post { listener.onError(code, json.get("msg")?.asString, data) }
                    }
                } catch (e: Exception) {
                    mainHandler.post { listener.onError(response.code.toString(), e.message, body) }
                }
            }
        })
    }
}
