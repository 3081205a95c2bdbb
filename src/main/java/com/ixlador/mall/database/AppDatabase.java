package com.ixlador.mall.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixlador.mall.bean.LabelBean;
import com.ixlador.mall.database.dao.LabelBeanDao;

/**
 * Changing LabelBean's columns requires bumping version and adding a migration.
 */
@Database(entities = LabelBean.class, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract LabelBeanDao getLabelBeanDao();

    /**
     * Callers close the database after each use, so each call opens it anew.
     */
    public static AppDatabase getInstance(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "mall_label.db").build();
    }
}
