/*
 * Room database at schema version 1 whose only table comes from MessageInfo, reached through
 * messageInfoDao.
 */
package com.ixlador.push.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixlador.push.bean.MessageInfo;
import com.ixlador.push.database.dao.MessageInfoDao;

@Database(entities = {MessageInfo.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract MessageInfoDao messageInfoDao();
}
