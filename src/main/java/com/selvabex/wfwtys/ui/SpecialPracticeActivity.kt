/*
 * Shows a two-column grid of practice chapters fetched from the server, and opens
 * DriveTestActivity for the chapter the user confirms. onCreate sets up the back button, the
 * adapter and its confirm callback, then calls getAllChapter. The server's JSON reply is parsed
 * into SpecialTypeBean objects, each is renamed from the local practiceName list by position, and
 * the list goes to the adapter. The grid stays empty until a successful reply arrives.
 */
package com.selvabex.wfwtys.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvabex.wfwtys.adapter.SpecialPracticeAdapter
import com.selvabex.wfwtys.bean.SpecialTypeBean
import com.selvabex.wfwtys.databinding.ActivitySpecialPracticeBinding
import com.selvabex.wfwtys.net.ServerApi
import com.selvabex.wfwtys.net.interceptors.OnResponseListener
import com.selvabex.wfwtys.utils.Utils

class SpecialPracticeActivity : AppCompatActivity() {
    /**
     * Display names are matched to chapters only by list position: the server's first chapter gets
     * the first name, the second chapter gets the second name, and so on. The server must send
     * chapters in this order.
     */
    private val practiceName = listOf(
        "驾驶证和机动车管理规定",
        "道路通行条件及通行规定",
        "交通安全违法行为及处罚",
        "交通事故处理相关规定",
        "机动车基础知识",
        "交通事故救护常识",
        "安全行车常识",
        "文明行车常识",
        "道路交通信号综合应用",
        "复杂天气或道路下安全知识",
        "紧急情况下避险常识",
        "防范次生事故与伤员急救",
        "典型事故案例分析",
        "客车专题"
    )
    lateinit var binding: ActivitySpecialPracticeBinding
    private var specialPracticeAdapter: SpecialPracticeAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivitySpecialPracticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
            binding.back.setOnClickListener {
                finish()
            }
        val rvSpecial =binding.rvSpecial
        specialPracticeAdapter = SpecialPracticeAdapter(this)
        specialPracticeAdapter?.setOnConfirmAction {
            Log.d("TAG", "onCreate: ${rvSpecial.id}")
            val intent = Intent(this, DriveTestActivity::class.java)
            // Passes whatever value the adapter gives to the confirm action under the key id.
            intent.putExtra("id",it)
            startActivity(intent)
        }

        rvSpecial.adapter = specialPracticeAdapter
        rvSpecial.layoutManager = GridLayoutManager(this,2)
        getAllChapter()
    }

    private fun getAllChapter() {
        ServerApi.getAllChapter(object : OnResponseListener{
            // Failures are only logged, so the grid keeps whatever data it already had.
            override fun onError(code: String?, msg: String?, data: String?) {
                Log.d("zyz", "onError: ")
            }

            override fun onSuccess(data: Any?) {
                Log.d("zyz", "onSuccess: $data")
                if ( data!=null ){
                    // Only a String payload is parsed; any other non-null type is ignored.
                    if (data is String){
                        val gson = Gson()
                        val listType = object : TypeToken<List<SpecialTypeBean>>(){}.type
                        val chapterList = gson.fromJson<List<SpecialTypeBean>>(data,listType)
                        chapterList.forEachIndexed { index, specialTypeBean ->
                            specialTypeBean.name = practiceName[index]
                        }
                        specialPracticeAdapter?.setNewData(chapterList)
                    }
                }
            }

        })
    }

}
