/*
 * Runs a Room query against the DAO's database and returns column 0 of the first row as a Long, or
 * null when the query yields no row or that cell is NULL. The cursor and the query are both freed
 * after every call.
 */
package com.calldorado.ui.news.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
class FirstLongQuery implements Callable<Long> {
  public final NewsDaoKotlin_Impl dao;

  public final RoomSQLiteQuery query;

  public FirstLongQuery(NewsDaoKotlin_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Long call() {
    // Only the first row is read. If the query returns 3 rows, the result is the first row's value
    // and the others are ignored.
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
