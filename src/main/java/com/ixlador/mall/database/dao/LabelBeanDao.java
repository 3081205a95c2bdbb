/*
 * Declares the operations on the LabelBean table: a live stream of every row, a LIKE lookup by
 * name, single-row insert and delete, and batch delete, all carried out by LabelBeanDaoImpl.
 */
package com.ixlador.mall.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixlador.mall.bean.LabelBean;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface LabelBeanDao {

    @Query("SELECT * FROM labelbean")
    Flowable<List<LabelBean>> getAll();

    @Query("SELECT * FROM labelbean WHERE name LIKE :id")
    LabelBean findByName(String id);

    @Insert
    long insert(LabelBean item);

    @Delete
    void delete(LabelBean item);

    @Delete
    void deleteAll(List<LabelBean> items);
}
