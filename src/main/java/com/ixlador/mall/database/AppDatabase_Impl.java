/*
 * Implements the database declared by AppDatabase over a SupportSQLiteOpenHelper. createOpenHelper
 * supplies the callbacks that create the single LabelBean table, check its shape after a
 * migration, and start change tracking when the file is opened. The InvalidationTracker watches
 * that table, so observers such as the DAO's Flowable hear about writes. clearAllTables empties
 * and compacts the file. getLabelBeanDao builds one DAO on first use and shares it among all
 * callers of this database object.
 */
package com.ixlador.mall.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixlador.mall.database.dao.LabelBeanDao;
import com.ixlador.mall.database.dao.LabelBeanDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so threads that read it without the lock see a DAO built under the lock in
     * getLabelBeanDao only once it is fully built.
     */
    public volatile LabelBeanDao _labelBeanDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 must match the version on AppDatabase. The first hash string is the same one
        // createAllTables writes into room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Because mId is AUTOINCREMENT, ids of deleted rows are not handed out again. time
                // is NOT NULL, while name and accessToken may hold NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LabelBean` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `time` INTEGER NOT NULL, `accessToken` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1ffa084d95077e6cf943de505335245d\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `LabelBean`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and change tracking is started before any user callback
                // runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsLabelBean = new HashMap<String, TableInfo.Column>(4);
                // The last argument is the column's place in the primary key: 1 for mId and 0 for
                // the rest. All four columns must match what TableInfo.read finds.
                _columnsLabelBean.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1));
                _columnsLabelBean.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsLabelBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
                _columnsLabelBean.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLabelBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLabelBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLabelBean = new TableInfo("LabelBean", _columnsLabelBean, _foreignKeysLabelBean, _indicesLabelBean);
                final TableInfo _existingLabelBean = TableInfo.read(_db, "LabelBean");
                // Any difference in columns, types, nullability, keys or indices makes opening
                // fail, with both table descriptions in the message.
                if (!_infoLabelBean.equals(_existingLabelBean)) {
                    throw new IllegalStateException("Migration didn't properly handle LabelBean(com.ixlador.mall.bean.LabelBean).\n"
                            + " Expected:\n" + _infoLabelBean + "\n"
                            + " Found:\n" + _existingLabelBean);
                }
            }
        }, "1ffa084d95077e6cf943de505335245d", "3ea2c5061ca2f78d73d669f8785e37d1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "LabelBean");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread, because the delete, checkpoint and VACUUM all run
        // synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `LabelBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs after the transaction ends, whether or not the delete succeeded. The full
            // WAL checkpoint moves pending pages into the main file. VACUUM is skipped while an
            // outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LabelBeanDao getLabelBeanDao() {
        // Fast path without locking. The synchronized block checks again, so two threads racing
        // here still share one LabelBeanDaoImpl.
        if (_labelBeanDao != null) {
            return _labelBeanDao;
        } else {
            synchronized(this) {
                if(_labelBeanDao == null) {
                    _labelBeanDao = new LabelBeanDaoImpl(this);
                }
                return _labelBeanDao;
            }
        }
    }
}
