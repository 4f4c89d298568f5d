/*
 * Stand-in for the base view model of the larger program's MVVM library (com.svkj.basemvvm), which
 * cannot be had: an AndroidViewModel, so that view models reach the application.
 */
package com.svkj.basemvvm.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application)
