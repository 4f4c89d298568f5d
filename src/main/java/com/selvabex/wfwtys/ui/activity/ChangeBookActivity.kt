/*
 * Lets the user pick one of seven fixed word books and returns the choice to the caller as an
 * activity result. initData finds the current book from the intent or the saved selection.
 * initRecycleData then builds the seven WordBook entries, loads each book's words through the view
 * model, and publishes the list on bookList. The observer registered in initListener copies each
 * published list into mListUse, which is passed to the adapter created in initView, and refreshes
 * the adapter. Clicking a row ends the screen with that book.
 */
package com.selvabex.wfwtys.ui.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.adapter.BookAdapter
import com.selvabex.wfwtys.bean.WordBook
import com.selvabex.wfwtys.databinding.ActivityChangeBookBinding
import com.selvabex.wfwtys.utils.SharePreferenceUtils
import com.svkj.basemvvm.base.MvvmActivity

class ChangeBookActivity : MvvmActivity<ActivityChangeBookBinding, ChangeBookViewModel>() {
    private var mAdapter: BookAdapter? = null
    private val mListUse: ArrayList<WordBook> = ArrayList()
    var bookBean: WordBook? = null // 当前所使用词库
    val typeid: Int=0

    override fun getLayoutId(): Int {
        return R.layout.activity_change_book
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): ChangeBookViewModel {
        return provideViewModel(ChangeBookViewModel::class.java)
    }

    override fun initData() {
        // 获取从其他页面传入的数据

    val serializableData = intent.getSerializableExtra("currentBook")
    // A missing extra, or one that is not a WordBook, gives null, so the current book comes from
    // the saved selection.
    val book = if (serializableData is WordBook) serializableData else null
        bookBean = book ?: SharePreferenceUtils.getSelectedWordBook(this)
        initRecycleData()


    }


    override fun initListener() {
        super.initListener()
        mViewDataBinding.icBack.setOnClickListener {
            finish()
        }


        // LiveData delivers its latest value once the observer is active, so a list set before
        // registration still arrives. Null or empty lists are skipped and the old contents stay.
        mViewModel.bookList.observe(this) { data ->
            if (data != null && data.isNotEmpty()) {
                mListUse.clear()
                mListUse.addAll(data)
                // 遍历并打印每个WordBook对象的属性
                data.forEachIndexed { index, book ->
                    Log.d(
                        "WordBook",
                        "Item $index: name=${book.name}, length=${book.wordLength}, isChoose=${book.isChoose}"
                    )
                }
                // 在主线程中更新UI
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    fun initRecycleData() {
        val bookNames =
            listOf("初中词汇", "高中词汇", "四级词汇", "六级词汇", "考研词汇", "专四词汇", "专八词汇")
        // Word counts are fixed values, not counted from the loaded lists. Each array is indexed
        // in step with bookNames, so index 2 gives 四级词汇, 2500, ic_book_3 and the asset file
        // word_danCi3.txt.
        val wordLengths = arrayOf<Int?>(1200, 1800, 2500, 2300, 5500, 5500, 1800)

        val bookImages = listOf(
            R.drawable.ic_book_1,
            R.drawable.ic_book_2,
            R.drawable.ic_book_3,
            R.drawable.ic_book_4,
            R.drawable.ic_book_5,
            R.drawable.ic_book_6,
            R.drawable.ic_book_7
        )
        // 创建词库列表
        val bookList = bookNames.mapIndexed { index, name ->
            val words = mViewModel.readWordsList(this, index + 1) // 读取每个词库的words
            Log.d("WordBook", "name=$name, length=${wordLengths[index]}, list=$words")
            // Books are marked chosen by name match; with no current book, the first name, 初中词汇,
            // is chosen.
            WordBook(
                name = name,
                wordLength = wordLengths[index],
                image = bookImages[index],
                wordlist = words,
                isChoose = name == (bookBean?.name ?: "初中词汇")
            )
        }
        mViewModel.bookList.value = bookList
    }

    override fun initView() {
        mViewDataBinding.recycleView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val bookAdapter = BookAdapter(this, mListUse)
        // The second callback argument is ignored; the selected book is returned under
        // selected_book with RESULT_OK.
        bookAdapter.itemClick = { bean, type ->
            // 创建一个新的 Intent
            val resultIntent = Intent()
            // 将选中的词库对象放入 Intent
            resultIntent.putExtra("selected_book", bean)
            // 设置结果码和 Intent
            setResult(Activity.RESULT_OK, resultIntent)
            // 关闭当前页面
            finish()
        }
        mAdapter = bookAdapter
        mViewDataBinding.recycleView.adapter = bookAdapter
    }
}
