/*
 * Produces the next job scheduler id from WorkDatabase, keeping it between minBound and upperBound
 * inclusive. IdGeneratorKt.a supplies a value for next_job_scheduler_id. A value in range is
 * returned. Otherwise the id restarts at minBound and minBound + 1 is stored as the next value.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.IdGeneratorKt

import java.util.concurrent.Callable

class JobIdCallable(
    val generator: IdGenerator,
    val upperBound: Int
) : Callable<Int> {

    val minBound: Int = 0

    override fun call(): Int {
        val database: WorkDatabase = generator.a

        val nextId = IdGeneratorKt.a(database, "next_job_scheduler_id")

        // For example, with upperBound 100, an id of 57 is returned as is, while 101 returns 0 and
        // stores 1.
        if (minBound <= nextId && nextId <= upperBound) {
            return nextId
        } else {
            // Out of range: restart the sequence at the lower bound
            val newId = minBound
            val nextValue = (newId + 1).toLong()

            val dao = database.preferenceDao()
            dao.insertPreference(Preference("next_job_scheduler_id", nextValue))

            return newId
        }
    }
}
