/*
 * The notebook's words in word_entity; WordBookDao_Impl implements it.
 */
package com.selvabex.wfwtys.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.selvabex.wfwtys.bean.Word;

import java.util.List;

@Dao
public interface WordBookDao {
  @Insert
  void insertEntity(Word entity);

  /**
   * Matches the row by its id alone; a Word never stored deletes nothing.
   */
  @Delete
  void deleteEntity(Word entity);

  /**
   * Newest first by time; an empty table gives an empty list.
   */
  @Query("SELECT * FROM word_entity ORDER BY time DESC")
  List<Word> getAllDesc();
}
