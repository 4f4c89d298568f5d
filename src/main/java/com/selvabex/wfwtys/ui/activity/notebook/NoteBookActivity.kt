/*
 * Lists the notebook words grouped by the day they were added, and plays American or British
 * pronunciation audio when a word is tapped. initView asks the view model to load and hands
 * mListUse to the adapter. The observer then clears and refills that same list object and notifies
 * the adapter, so the list object is never replaced. A single MediaPlayer serves every playback
 * and is released in onDestroy.
 */
package com.selvabex.wfwtys.ui.activity.notebook

import android.media.MediaPlayer

import androidx.recyclerview.widget.LinearLayoutManager

import com.selvabex.wfwtys.R
import com.selvabex.wfwtys.adapter.NoteBookAdapter
import com.selvabex.wfwtys.bean.NoteItem
import com.selvabex.wfwtys.bean.Word
import com.selvabex.wfwtys.databinding.ActivityNoteBookBinding
import com.svkj.basemvvm.base.MvvmActivity

class NoteBookActivity : MvvmActivity<ActivityNoteBookBinding, NoteBookViewModel>() {
    private var mAdapter: NoteBookAdapter? = null
    private val mediaPlayer = MediaPlayer()
    private var mListUse = ArrayList<NoteItem>()
    override fun getLayoutId(): Int {
        return R.layout.activity_note_book
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun initListener() {
        super.initListener()
        mViewDataBinding.icBack.setOnClickListener { finish() }
        // A null or empty result is ignored, so the previous rows stay on screen. The null check
        // on mAdapter covers an emission that arrives before the adapter exists.
        mViewModel.bookList.observe(this) { list: List<NoteItem>? ->
            if (list != null && list.isNotEmpty()) {
                mListUse.clear()
                mListUse.addAll(list)
                if (mAdapter != null) {
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        mViewModel.loadBookList()
        mViewDataBinding.recycleView.setLayoutManager(
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        )
        mAdapter = NoteBookAdapter(this, mListUse)
        // amVoiceClick plays pronunciationAm and enVoiceClick plays pronunciationEn. A word with
        // no URL for that accent does nothing.
        mAdapter!!.amVoiceClick = { word: Word ->
            word.pronunciationAm?.let { playPronunciation(it) }
        }
        mAdapter!!.enVoiceClick = { word: Word ->
            word.pronunciationEn?.let { playPronunciation(it) }
        }
        mViewDataBinding.recycleView.setAdapter(mAdapter)
    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        // After release the player cannot be reused, which is why this happens only when the
        // screen is destroyed.
        mediaPlayer.release()
    }

    fun playPronunciation(url: String) {
        try {
            // reset returns the shared player to idle so a new source can be set, whether or not
            // an earlier clip is still playing or has finished. Playback starts from the prepared
            // listener once asynchronous preparation completes. An exception thrown while setting
            // up is shown as a toast.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener { player: MediaPlayer -> player.start() }
        } catch (e: Exception) {
            showToast("播放失败: " + e.message)
        }
    }

    override fun getViewModel(): NoteBookViewModel {
        return provideViewModel(NoteBookViewModel::class.java)
    }
}
