/*
 * Shows one of four fixed articles. The launching intent carries a 1-based index, and that index
 * picks a title from nameList and an image from imageList. The back icon only closes the screen.
 */
package com.selvabex.wfwtys.ui.activity.article

import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.databinding.ActivityArticleBinding
import com.svkj.basemvvm.base.MvvmActivity

class ArticleActivity : MvvmActivity<ActivityArticleBinding, ArticleViewModel>() {
    private var typeArticle = 0
    /**
     * nameList and imageList are paired by position, so both must keep the same length and order.
     */
    private val nameList = arrayOf("WIRED", "National Geographic", "The Economist", "The Atlantic")
    private val imageList = arrayOf(
        R.drawable.ic_article1,
        R.drawable.ic_article2,
        R.drawable.ic_article3,
        R.drawable.ic_article4
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_article
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.icBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // "typeArticle" is 1-based
        typeArticle = intent.getIntExtra("typeArticle", 0)
        mViewDataBinding.icTitle.text = nameList[typeArticle - 1]
        mViewDataBinding.imageContent.setImageResource(imageList[typeArticle - 1])
    }

    override fun initData() {}
    override fun getViewModel(): ArticleViewModel {
        return provideViewModel(ArticleViewModel::class.java)
    }
}
