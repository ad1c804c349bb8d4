/*
 * Runs the DAO's shared prepared update statement with a string key and a long timestamp, inside a
 * transaction, and returns Unit. The statement is acquired from the DAO, bound, executed, and
 * handed back in finally.
 */
package com.calldorado.ui.news.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
class UpdateTimestampCallable implements Callable<Unit> {
  public final NewsDaoKotlin_Impl dao;

  public final String key;

  public final long timestamp;

  public UpdateTimestampCallable(NewsDaoKotlin_Impl dao, String key, long timestamp) {
    this.dao = dao;
    this.key = key;
    this.timestamp = timestamp;
  }

  @Override
  public final Unit call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdateLastLocationKey.acquire();
    // Parameter 1 takes the key, or NULL when the key is null, and parameter 2 takes the
    // timestamp. This order must match the placeholders in the statement's SQL.
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timestamp);
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
      // The release runs after endTransaction whether the update succeeds or fails, so the shared
      // statement is returned even if executeUpdateDelete throws.
      dao.__preparedStmtOfUpdateLastLocationKey.release(_stmt);
    }
  }
}
