/*
 * Room access to message_info that reads all rows, finds one by server id, inserts and deletes.
 */
package com.ixlador.push.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixlador.push.bean.MessageInfo;

import java.util.List;

@Dao
public interface MessageInfoDao {
    @Query("SELECT * FROM message_info")
    List<MessageInfo> getAll();

    /**
     * Because of LIKE, any % or _ in id acts as a wildcard; with several matches Room returns the
     * first row, and with none it returns null.
     */
    @Query("SELECT * FROM message_info WHERE mServerId LIKE :id")
    MessageInfo findByServerId(String id);

    @Insert
    long insert(MessageInfo messageInfo);

    @Delete
    void delete(MessageInfo messageInfo);
}
