/*
 * Screen helpers.
 */
package com.selvabex.wfwtys.utils

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.selvabex.wfwtys.R

object Utils {
    /** Gives the activity a status bar in the page colour, with dark icons that read on it. */
    fun setActivityBarStyle(activity: Activity) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.page_background)
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
