/*
 * Stand-in for the base activity of the larger program's MVVM library (com.svkj.basemvvm), which
 * cannot be had. onCreate inflates getLayoutId() through DataBindingUtil, takes the view model from
 * getViewModel(), hands it to the layout under getBindingVariable(), then calls initView, initData
 * and initListener in that order.
 */
package com.svkj.basemvvm.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class MvvmActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    protected lateinit var mViewDataBinding: B
    protected lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun getViewModel(): VM

    abstract fun initView()

    abstract fun initData()

    open fun initListener() {}

    /** Whether the screen wants the library's toolbar; this stand-in draws none. */
    open fun enableToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModel = getViewModel()
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        initView()
        initData()
        initListener()
    }

    protected fun <T : ViewModel> provideViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
