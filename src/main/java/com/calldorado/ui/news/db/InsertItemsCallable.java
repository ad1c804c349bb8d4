/*
 * Inserts an array of news items through the DAO's insertion adapter inside one database
 * transaction, and returns Kotlin's Unit.
 */
package com.calldorado.ui.news.db;

import com.calldorado.ui.news.data.NewsItemKotlin;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings("unchecked")
class InsertItemsCallable implements Callable<Unit> {
  public final NewsDaoKotlin_Impl dao;

  public final NewsItemKotlin[] items;

  public InsertItemsCallable(NewsDaoKotlin_Impl dao, NewsItemKotlin[] items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public final Unit call() {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfNewsItemKotlin.insert(items);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back every
      // row of the batch.
      dao.__db.endTransaction();
    }
  }
}
