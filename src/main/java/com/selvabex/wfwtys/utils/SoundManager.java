/*
 * Loads two short raw sound effects into a SoundPool when constructed and plays them later by
 * index 0 or 1. SoundPool loads asynchronously, so a play() right after construction may produce
 * no sound. destroy() releases the pool and nulls both fields, after which play() returns without
 * doing anything.
 */
package com.selvabex.wfwtys.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.selvabex.wfwtys.R;

import java.util.HashMap;

public class SoundManager {
    private SoundPool soundPool;
    /**
     * Maps the caller's sound index to the sample id that SoundPool.load returned.
     */
    private HashMap<Integer,Integer> soundMap;
    private Context context;

    public SoundManager(Context context){
        this.context = context;
        init();
    }

    private void init() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
        soundPool = new SoundPool.Builder().setAudioAttributes(audioAttributes)
                .setMaxStreams(10).build();
        soundMap = new HashMap<>();
        soundMap.put(0,soundPool.load(context,R.raw.sound_of_take_photo,1));
        soundMap.put(1,soundPool.load(context,R.raw.sound_of_count_down,1));
    }

    public void destroy(){
        soundMap.clear();
        soundMap = null;
        soundPool.release();
        soundPool = null;
    }

    //播放音效
    public void play(int index){
        if(soundPool == null || soundMap == null || soundMap.size() <= 0)
            return;
        // Full volume on both channels, priority 0, no looping (0) and normal playback rate (1).
        soundPool.play(soundMap.get(index),1,1,0,0,1);
    }

}
