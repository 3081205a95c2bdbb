/*
 * Room data-access interface for the user_info table: it lists all rows, looks one row up by
 * access token either once or as a Flowable stream, inserts, and deletes.
 */
package com.ixlador.account.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixlador.base.bean.UserInfo;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface UserInfoDao {

    @Query("SELECT * FROM user_info")
    List<UserInfo> getAll();

    /**
     * LIKE in SQLite ignores ASCII case, and % or _ in the token act as wildcards.
     */
    @Query("SELECT * FROM user_info WHERE access_token LIKE :accessToken")
    UserInfo queryByAccessToken(String accessToken);

    @Query("SELECT * FROM user_info WHERE access_token LIKE :accessToken")
    Flowable<UserInfo> queryFlowableByAccessToken(String accessToken);

    /**
     * REPLACE overwrites a row with the same key; the return value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUserInfo(UserInfo userInfo);

    @Delete
    void deleteUserInfo(UserInfo userInfo);
}
