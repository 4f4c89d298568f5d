/*
 * Shows one practice chapter's questions; SpecialPracticeActivity passes the chapter's id as extra
 * "id". It asks the backend for them (the list comes as JSON text) and lists them through
 * DriveQuestionAdapter. The answer given to a question is kept on it, so the row stays answered when
 * it is bound again. The back view closes the screen.
 */
package com.selvabex.wfwtys.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.selvabex.wfwtys.adapter.DriveQuestionAdapter
import com.selvabex.wfwtys.bean.DriveQuestionBean
import com.selvabex.wfwtys.databinding.ActivityDriveTestBinding
import com.selvabex.wfwtys.net.ServerApi
import com.selvabex.wfwtys.net.interceptors.OnResponseListener
import com.selvabex.wfwtys.utils.JsonParser
import com.selvabex.wfwtys.utils.Utils

class DriveTestActivity : AppCompatActivity() {
    lateinit var binding: ActivityDriveTestBinding
    private var questions: List<DriveQuestionBean> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivityDriveTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            finish()
        }
        val adapter = DriveQuestionAdapter(this)
        adapter.onReportUserQuestionInfoAction = { id, answer ->
            questions.find { it.id == id }?.userAnswer = answer
        }
        binding.rvQuestion.adapter = adapter
        binding.rvQuestion.layoutManager = LinearLayoutManager(this)
        ServerApi.getChapterQuestions(intent.getIntExtra("id", 0), object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                if (data is String) {
                    questions = JsonParser.fromJson(data, object : TypeToken<List<DriveQuestionBean>>() {}.type)
                    adapter.setBeans(questions)
                }
            }

            override fun onError(code: String?, msg: String?, data: String?) {
                Log.d("DriveTestActivity", "onError: $code $msg")
            }
        })
    }
}
