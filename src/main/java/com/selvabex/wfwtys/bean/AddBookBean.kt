/*
 * A row of the add_entity table that AddBookDao_Impl reads and writes.
 */
package com.selvabex.wfwtys.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "add_entity")
class AddBookBean {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var time: Long = 0L
    var imagId: Int? = null
    var imageAdd: Int? = null
    var name: String? = null
    var wordName: String? = null
    var detail: String? = null
    var type: Int = 0
    var isAdd: Boolean = false
}
