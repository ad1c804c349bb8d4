/*
 * Binds two nullable strings to the DAO's shared prepared update statement and executes it once
 * inside a transaction, returning Unit. The statement is handed back to the DAO in finally,
 * whether or not the update succeeds.
 */
package com.calldorado.ui.news.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
class UpdateTwoKeysCallable implements Callable<Unit> {
  public final NewsDaoKotlin_Impl dao;

  public final String firstKey;

  public final String secondKey;

  public UpdateTwoKeysCallable(NewsDaoKotlin_Impl dao, String firstKey, String secondKey) {
    this.dao = dao;
    this.firstKey = firstKey;
    this.secondKey = secondKey;
  }

  @Override
  public final Unit call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdate.acquire();
    // firstKey fills parameter 1 and secondKey fills parameter 2, and either one binds NULL when
    // it is null.
    int _argIndex = 1;
    if (firstKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firstKey);
    }
    _argIndex = 2;
    if (secondKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, secondKey);
    }
    // Binding happens before beginTransaction, so only the execution runs inside the transaction.
    // An exception there skips setTransactionSuccessful and the change is rolled back.
    dao.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
      dao.__preparedStmtOfUpdate.release(_stmt);
    }
  }
}
