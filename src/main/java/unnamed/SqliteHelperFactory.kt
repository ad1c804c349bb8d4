/*
 * Wraps the framework SQLite helper factory. Each configuration is rebuilt with its name and
 * callback, but always uses the no-backup directory and allows data loss on recovery.
 */
package unnamed

import android.content.Context

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SqliteHelperFactory(val context: Context) : SupportSQLiteOpenHelper.Factory {
   override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val  b = SupportSQLiteOpenHelper.Configuration.builder(context)
        // Only the name and callback are copied from the incoming configuration.
        b.name(configuration.name)
        b.callback(configuration.callback)
        b.noBackupDirectory(true)
        b.allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(b.build())
    }
}
