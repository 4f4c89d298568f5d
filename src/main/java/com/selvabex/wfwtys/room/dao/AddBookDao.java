/*
 * The add_entity records; AddBookDao_Impl implements it.
 */
package com.selvabex.wfwtys.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.selvabex.wfwtys.bean.AddBookBean;

import java.util.List;

@Dao
public interface AddBookDao {
  /**
   * Uses Room's default conflict rule, so inserting a row whose id already exists fails.
   */
  @Insert
  void insertEntity(AddBookBean entity);

  @Insert
  void insertAll(List<AddBookBean> list);

  @Delete
  void deleteEntity(AddBookBean entity);

  @Update
  void updateEntity(AddBookBean entity);

  /**
   * Rows with equal time come back in no set order.
   */
  @Query("SELECT * FROM add_entity ORDER BY time ASC")
  List<AddBookBean> getAllAsc();

  @Query("SELECT * FROM add_entity ORDER BY time DESC")
  List<AddBookBean> getAllDesc();

  /**
   * The row with the greatest time, or null when add_entity is empty.
   */
  @Query("SELECT * FROM add_entity ORDER BY time DESC LIMIT 1")
  AddBookBean getLastWeight();

  /**
   * Counts every row, whatever its type or isAdd value.
   */
  @Query("SELECT COUNT(*) FROM add_entity")
  int getTotalCount();
}
