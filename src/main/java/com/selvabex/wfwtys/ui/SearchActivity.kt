/*
 * Shows the search screen by applying the bar style, inflating the layout and, on a first start,
 * adding a SearchFragment to frameLayout, tagged with the fragment's simple class name.
 */
package com.selvabex.wfwtys.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.databinding.ActivitySearchBinding
import com.selvabex.wfwtys.utils.Utils

class SearchActivity : AppCompatActivity() {
    lateinit var binding:ActivitySearchBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A restored activity gets its SearchFragment back from the saved state.
        if (savedInstanceState != null) return
        val searchFragment = SearchFragment()
        val transaction = supportFragmentManager.beginTransaction().apply {
            add(R.id.frameLayout, searchFragment, SearchFragment::class.java.simpleName)
        }
        transaction.commit()
    }
}
