/*
 * One word of a word book: its text, the dictionary fields that a lookup fills in, and its study
 * state. It travels inside WordBook (stored as JSON, passed as a Serializable extra) and is the
 * notebook's Room row in word_entity, which MyRoomDatabase_Impl creates and WordBookDao_Impl maps.
 */
package com.selvabex.wfwtys.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "word_entity")
data class Word(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var word: String = "",
    var meaning: String? = null,
    var example: String? = null,
    var phoneticEn: String? = null,
    var phoneticAm: String? = null,
    var pronunciationEn: String? = null,
    var pronunciationAm: String? = null,
    var isLearned: Boolean = false,
    var timeRecite: Long = 0L,
    var isAddNote: Boolean = false,
    var time: Long = 0L,
    var typeBook: Int = 0,
) : Serializable
