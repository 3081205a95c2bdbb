/*
 * Carries out the LabelBeanDao operations against the RoomDatabase passed to the constructor. Each
 * insert and delete runs in its own transaction through a statement adapter built once in the
 * constructor, so a failure rolls back the whole call. findByName queries synchronously on the
 * calling thread. getAll defers its query to a Flowable that runs it again whenever the labelbean
 * table is reported changed. Both read paths map cursor columns to LabelBean fields the same way.
 */
package com.ixlador.mall.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlador.mall.bean.LabelBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LabelBeanDaoImpl implements LabelBeanDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<LabelBean> __insertionAdapterOfLabelBean;

    public final EntityDeletionOrUpdateAdapter<LabelBean> __deletionAdapterOfLabelBean;

    public LabelBeanDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLabelBean = new EntityInsertionAdapter<LabelBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an mId of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id. Binding mId 0 inserts a new row and returns its new id.
                // Binding mId 7 tries to use 7, and if that id already exists, OR ABORT fails the
                // statement with a constraint error.
                return "INSERT OR ABORT INTO `LabelBean`(`mId`,`name`,`time`,`accessToken`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LabelBean value) {
                stmt.bindLong(1, value.mId);
                // A null string is bound as SQL NULL, which the name and accessToken columns
                // allow.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.time);
                if (value.accessToken == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.accessToken);
                }
            }
        };
        this.__deletionAdapterOfLabelBean = new EntityDeletionOrUpdateAdapter<LabelBean>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on mId alone. An item whose mId matches no row deletes nothing.
                return "DELETE FROM `LabelBean` WHERE `mId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LabelBean value) {
                stmt.bindLong(1, value.mId);
            }
        };
    }

    @Override
    public long insert(LabelBean item) {
        __db.beginTransaction();
        try {
            // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
            // rolls the insert back.
            long _result = __insertionAdapterOfLabelBean.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(LabelBean item) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfLabelBean.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<LabelBean> items) {
        __db.beginTransaction();
        try {
            // All items are deleted in one transaction, so a failure partway through leaves every
            // row in place.
            __deletionAdapterOfLabelBean.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<LabelBean>> getAll() {
        final String _sql = "SELECT * FROM labelbean";
        // The pooled statement takes no arguments. It is released only from finalize, because the
        // Flowable runs it again on every change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom runs call again whenever a write to labelbean is reported, so subscribers get a
        // fresh full list after each insert or delete.
        return RxRoom.createFlowable(__db, new String[]{"labelbean"}, new Callable<List<LabelBean>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<LabelBean> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indices are looked up by name once per run, so the mapping does not
                    // depend on the column order of SELECT *.
                    final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                    final int _cursorIndexOfAccessToken = _cursor.getColumnIndexOrThrow("accessToken");
                    // An empty table yields an empty list, never null.
                    final List<LabelBean> _result = new ArrayList<LabelBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LabelBean _item;
                        _item = new LabelBean();
                    _item.mId = _cursor.getLong(_cursorIndexOfMId);
                    _item.name = _cursor.getString(_cursorIndexOfName);
                    _item.time = _cursor.getLong(_cursorIndexOfTime);
                    _item.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LabelBean findByName(String id) {
        // LIKE treats the argument as a pattern: % and _ are wildcards and ASCII letters match
        // regardless of case, so "ab%" finds any name that starts with ab. A null argument is
        // bound as NULL, which matches no row.
        final String _sql = "SELECT * FROM labelbean WHERE name LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMId = _cursor.getColumnIndexOrThrow("mId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            final int _cursorIndexOfAccessToken = _cursor.getColumnIndexOrThrow("accessToken");
            final LabelBean _result;
            // Only the first matching row is mapped. With no ORDER BY, which of several matches
            // comes first is not fixed. No match returns null.
            if(_cursor.moveToFirst()) {
                _result = new LabelBean();
                _result.mId = _cursor.getLong(_cursorIndexOfMId);
                _result.name = _cursor.getString(_cursorIndexOfName);
                _result.time = _cursor.getLong(_cursorIndexOfTime);
                _result.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the statement to the pool, so it must not be used afterwards.
            _statement.release();
        }
    }
}
