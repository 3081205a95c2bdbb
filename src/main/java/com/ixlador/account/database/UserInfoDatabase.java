/*
 * Room database for the UserInfo table at schema version 1, handing out its data-access object
 * through userInfoDao.
 */
package com.ixlador.account.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixlador.account.database.dao.UserInfoDao;
import com.ixlador.base.bean.UserInfo;

@Database(entities = UserInfo.class, version = 1)
public abstract class UserInfoDatabase extends RoomDatabase {

    public abstract UserInfoDao userInfoDao();

}
