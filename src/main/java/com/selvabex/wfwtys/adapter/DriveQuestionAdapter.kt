/*
 * Binds driving-test questions to rows that show the question, an optional picture, a type label,
 * the correct answer and an explanation, with the options in a nested DriveOptionAdapter. Binding
 * turns the correct answer into option indices that the nested adapter uses to judge the user's
 * choice. Its result callback then reports wrong answers to the server and passes the outcome and
 * chosen answer to the owner's callbacks.
 */
package com.selvabex.wfwtys.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvabex.wfwtys.bean.DriveQuestionBean
import com.selvabex.wfwtys.databinding.ListitemDriveTestBinding
import com.selvabex.wfwtys.net.ServerApi
import com.selvabex.wfwtys.net.interceptors.OnResponseListener

/**
 * isExam keeps the explanation hidden after answering and sends wrong answers to the mock-exam
 * report instead of the error-question upload.
 */
class DriveQuestionAdapter(val context: Context, val isExam: Boolean = false) :
    RecyclerView.Adapter<DriveQuestionAdapter.MyViewHolder>() {

    private val beans = mutableListOf<DriveQuestionBean>()
    /**
     * Gets whether a fresh answer was correct; it is not called for rows already answered or in
     * show-all mode.
     */
    var onResultOfAnswer: ((isCorrect: Boolean) -> Unit)? = null
    public var isShowAll = false
    /**
     * Gets the question id and the chosen answer: a letter A–D, 对 or 错 for true-false questions,
     * or answerStr when no single option index is given.
     */
    var onReportUserQuestionInfoAction:((Int, String) -> Unit)? = null
    private val optionHeads = listOf("A", "B", "C", "D")
    private val optionHeadsTwo = listOf("对", "错")

    class MyViewHolder(var binding: ListitemDriveTestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tvQuestion = binding.tvQuestion
        val tvType = binding.tvType
        val imgQuestion = binding.imgQuestion
        val rvOption = binding.rvOption
        val llAnalysis = binding.llAnalysis
        val tvAnswer = binding.tvAnswer
        val tvAnalysis = binding.tvAnalysis
        val imgSure = binding.imgSure
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    fun setBeans(datas: List<DriveQuestionBean>) {
        this.beans.clear()
        beans.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Re-binds every row, because the flag is read only during binding.
     */
    fun setNeedShowAll(isShowAll: Boolean) {
        this.isShowAll = isShowAll
        notifyItemRangeChanged(0, beans.size)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvQuestion.text = beans[position].question
        holder.imgQuestion.visibility = if(beans[position].pic.isBlank()) View.GONE else View.VISIBLE
        if (!beans[position].pic.isBlank()){
            m.h.a.b.e(context).n(beans[position].pic).F(holder.imgQuestion)
        }
        // Correct options as 0-based indices: answer "A,C" gives [0, 2], and a true-false answer 对
        // gives [0].
        var answers = mutableListOf<Int>()
        // A blank first option marks a true-false question, whose 对 or 错 answer is shown as A or
        // B.
        if (beans[position].option1.isBlank()) {
            holder.tvType.text = "判断"
            if ("对" == beans[position].answer) {
                answers.add(0)
                holder.tvAnswer.text = "A"
            } else {
                holder.tvAnswer.text = "B"
                answers.add(1)
            }

        } else {
            // Multi-choice answers are comma-separated letters, so any answer longer than one
            // character counts as multi-choice.
            if (beans[position].answer.length > 1) {
                holder.tvType.text = "多选"
                var ans = beans[position].answer.split(",")
                for (item in ans) {
                    answers.add(optionHeads.indexOf(item))
                }
            } else {
                holder.tvType.text = "单选"
                answers.add(optionHeads.indexOf(beans[position].answer))
            }
            holder.tvAnswer.text = beans[position].answer
        }
        holder.tvAnalysis.text = beans[position].explainContent
        holder.llAnalysis.visibility = if (isShowAll && !isExam) View.VISIBLE else View.GONE
        var hasAnswered =
            !beans[position].userAnswer.isNullOrBlank() //用户有没有答过
        // The confirm button appears only for an unanswered multi-choice question outside show-all
        // mode, where several options are picked before judging.
        holder.imgSure.visibility =
            if (hasAnswered || isShowAll || beans[position].option1.isBlank() ||
                beans[position].answer.length <= 1
            ) View.GONE else View.VISIBLE
        // The last argument, read back as adapter.isShowAll, is true for rows in show-all mode or
        // already answered.
        val adapter =
            DriveOptionAdapter(context, beans[position].optionsList, answers, isShowAll||hasAnswered)
        adapter.onResultOfAnswer = { optionSelected, correct,answerStr ->
            Log.d("TAG", "isExam: " + isExam)
            Log.d("TAG", "hasAnswered: " + hasAnswered)
            Log.d("TAG", "isShowAll: " + adapter.isShowAll)
            Log.d("TAG", "correct: " + correct)
            // Only a fresh answer triggers reports, the analysis panel and the callbacks.
            if (!hasAnswered && !adapter.isShowAll) {
                if (!correct) {
                    //答错题
                    if (isExam) {
                        reportUserMockErrorQuestion(beans[position].id)
                    } else {
                        uploadErrorQuestion(beans[position].id, beans[position].subject)
                    }
                }
                // Sets the holder's view directly, without re-binding the row.
                holder.llAnalysis.visibility = if (isExam) View.GONE else View.VISIBLE
                onResultOfAnswer?.invoke(correct)
                // For true-false rows, optionSelected indexes optionHeadsTwo; otherwise -1 means
                // there is no single option, so answerStr is reported instead.
                if (beans[position].option1.isBlank()){
                    onReportUserQuestionInfoAction?.invoke(beans[position].id,optionHeadsTwo[optionSelected])
                }else{
                    if (optionSelected != -1){
                        onReportUserQuestionInfoAction?.invoke(beans[position].id,optionHeads[optionSelected])
                    }else{
                        onReportUserQuestionInfoAction?.invoke(beans[position].id,answerStr)
                    }

                }
            }
        }

        holder.rvOption.adapter = adapter
        holder.rvOption.layoutManager =
            LinearLayoutManager(holder.rvOption.context, RecyclerView.VERTICAL, false)
        holder.imgSure.setOnClickListener {
            adapter.confirmAnswer()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ListitemDriveTestBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Uploads a wrongly answered practice question with its subject; either outcome is only
     * logged.
     */
    private fun uploadErrorQuestion(id: Int, subjectId: Int) {
        ServerApi.uploadErrorQuestion(id, subjectId, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess:uploadErrorQuestion ")
            }

            override fun onError(code: String?, msg: String?, data: String?) {
                Log.d("TAG", "onError:uploadErrorQuestion ")
            }

        })
    }

    private fun reportUserMockErrorQuestion(id: Int) {
        ServerApi.reportUserMockErrorQuestion(id, object : OnResponseListener {
            override fun onSuccess(data: Any?) {
                Log.d("TAG", "onSuccess:reportUserMockErrorQuestion ")
            }

            override fun onError(code: String?, msg: String?, data: String?) {
                Log.d("TAG", "onError:reportUserMockErrorQuestion ")
            }

        })

    }
}
