/*
 * Creates the cursor for a database query. Kind decides whether payload is a query whose arguments
 * are bound first, or a function that builds the cursor itself.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

/**
 * Cursor factory that either binds a [SupportSQLiteQuery] to the query (kind 0)
 * or delegates cursor creation to a function.
 */
class QueryCursorFactory(
    val payload: Any?,
    val kind: Int
) : SQLiteDatabase.CursorFactory {

    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        when (kind) {
            0 -> {
                val supportQuery = payload as SupportSQLiteQuery
                // Binding comes before the SQLiteCursor is built, so the query runs with its
                // arguments in place; a null query throws NullPointerException.
                supportQuery.bindTo(FrameworkSQLiteProgram(query!!))
                return SQLiteCursor(masterQuery, editTable, query)
            }
            else -> {
                // Every kind other than 0 lands here, and the unchecked cast passes all four
                // arguments through unchanged.
                val function4 = payload as Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor>
                return function4.invoke(db, masterQuery, editTable, query)
            }
        }
    }
}
