/*
 * A view model for the article screen that adds nothing to BaseViewModel.
 */
package com.selvabex.wfwtys.ui.activity.article

import android.app.Application

import com.svkj.basemvvm.base.BaseViewModel

class ArticleViewModel(application: Application) : BaseViewModel(application)
