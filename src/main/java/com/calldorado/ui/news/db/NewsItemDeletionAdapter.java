/*
 * Deletes news rows by headlineId, binding each entity's headlineId into the single placeholder of
 * the DELETE statement.
 */
package com.calldorado.ui.news.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.ui.news.data.NewsItemKotlin;

@SuppressWarnings("unchecked")
class NewsItemDeletionAdapter extends EntityDeletionOrUpdateAdapter<NewsItemKotlin> {
  public NewsItemDeletionAdapter(NewsDatabaseKotlin __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `NewsItemKotlin` WHERE `headlineId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, NewsItemKotlin value) {
    // A null headlineId binds NULL. Because NULL never equals anything in SQL, such an entity
    // deletes no row.
    if (value.headlineId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.headlineId);
    }
  }
}
