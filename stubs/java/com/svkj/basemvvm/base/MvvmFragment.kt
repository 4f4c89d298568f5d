/*
 * Stand-in for the base fragment of the larger program's MVVM library (com.svkj.basemvvm), which
 * cannot be had. It inflates getLayoutId() through DataBindingUtil; once the view exists it takes the
 * view model from getViewModel(), hands it to the layout under getBindingVariable(), then calls
 * initView, initData and initListener in that order.
 */
package com.svkj.basemvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class MvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    protected lateinit var mViewDataBinding: B
    protected lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun getViewModel(): VM

    abstract fun initView(view: View)

    abstract fun initData()

    open fun initListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = getViewModel()
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        initView(view)
        initData()
        initListener()
    }

    protected fun <T : ViewModel> provideViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]
}
