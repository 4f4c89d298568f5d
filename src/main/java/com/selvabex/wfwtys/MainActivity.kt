/*
 * The launcher screen: it shows the learning dashboard, LearnFragment, in activity_main.
 */
package com.selvabex.wfwtys

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvabex.wfwtys.databinding.ActivityMainBinding
import com.selvabex.wfwtys.ui.LearnFragment
import com.selvabex.wfwtys.utils.Utils

class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any other use.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before the layout is inflated and set.
        Utils.setActivityBarStyle(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a recreation the fragment manager restores the LearnFragment itself, so adding it
        // again would stack a second one; the tag "LearnFragment" lets it be found by
        // findFragmentByTag.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, LearnFragment(), LearnFragment::class.java.simpleName)
                .commit()
        }
    }
}
