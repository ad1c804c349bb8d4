/*
 * Runs a Room query on the DAO's database and reads one nullable Long from column 0 of the first
 * row. It yields null for an empty result or a NULL cell, and it always closes the cursor and
 * releases the query.
 */
package com.calldorado.ui.news.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
class SecondLongQuery implements Callable<Long> {
  public final NewsDaoKotlin_Impl dao;

  public final RoomSQLiteQuery query;

  public SecondLongQuery(NewsDaoKotlin_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Long call() {
    // Any rows after the first are never read. An empty result skips straight to null without
    // touching column 0.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }
}
