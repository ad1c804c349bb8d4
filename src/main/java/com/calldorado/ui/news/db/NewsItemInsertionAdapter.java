/*
 * Maps a news item onto the thirteen columns of an INSERT OR IGNORE statement, which the insertion
 * adapter runs once per entity. An item whose insert hits a constraint conflict is skipped rather
 * than failing the whole batch.
 */
package com.calldorado.ui.news.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calldorado.ui.news.data.NewsItemKotlin;

@SuppressWarnings("unchecked")
class NewsItemInsertionAdapter extends EntityInsertionAdapter<NewsItemKotlin> {
  public NewsItemInsertionAdapter(NewsDatabaseKotlin __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // The order of these placeholders sets the bind indexes below: 1 is headlineId and so on
    // through 11 for topicParentId, then 12 is sourceName and 13 is sourceHeadlineUrl, both taken
    // from the nested source object.
    return "INSERT OR IGNORE INTO `NewsItemKotlin` (`headlineId`,`title`,`description`,`content`,`providerHeadlineUrl`,`imageUrl`,`publishedTimestamp`,`countryId`,`createTimestamp`,`localeNews`,`topicParentId`,`sourceName`,`sourceHeadlineUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, NewsItemKotlin value) {
    // Each field binds NULL when absent instead of passing null to bindString, and the same check
    // repeats for indexes 1 to 11. Every index is bound on every call because the adapter reuses
    // one statement across items. An index left unbound would keep the previous item's value.
    if (value.headlineId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.headlineId);
    }
    if (value.title == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.title);
    }
    if (value.description == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.description);
    }
    if (value.content == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.content);
    }
    if (value.providerHeadlineUrl == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.providerHeadlineUrl);
    }
    if (value.imageUrl == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.imageUrl);
    }
    if (value.publishedTimestamp == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.publishedTimestamp);
    }
    if (value.countryId == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.countryId);
    }
    if (value.createTimestamp == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.createTimestamp);
    }
    if (value.localeNews == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.localeNews);
    }
    if (value.topicParentId == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.topicParentId);
    }

    // The source object is flattened into two columns. When source itself is null, both columns
    // still get an explicit NULL.
    if (value.source != null) {
      if (value.source.sourceName == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindString(12, value.source.sourceName);
      }
      if (value.source.sourceHeadlineUrl == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, value.source.sourceHeadlineUrl);
      }
    } else {
      // For example, an item with a null source stores NULL in both sourceName and
      // sourceHeadlineUrl, whatever the item bound before it held.
      stmt.bindNull(12);
      stmt.bindNull(13);
    }

  }
}
