/*
 * One listener class serves two roles through four untyped fields. As a network response listener
 * it reads them as a communication worker, an events array, a continue flag and a command object.
 * For the other two interfaces it passes them, cast to other types, to static methods of x. Each
 * path casts the fields only when it runs, so a field of the wrong kind throws ClassCastException
 * at that point.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.android.volley.Response
import com.applovin.impl.a0
import com.applovin.impl.dc
import com.applovin.impl.ec
import com.applovin.impl.lb
import com.applovin.impl.r
import com.applovin.impl.sdk.j
import com.applovin.impl.x
import com.applovin.impl.z
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.calldorado.ui.aftercall.reengagement.database.dao.Bo
import com.calldorado.util.UpgradeUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

// Shared callback: AppLovin debugger actions or the Calldorado communication response,
// depending on which constructor filled the fields.
class CommunicationResponseHandler(
    val worker: Any,
    val events: Any,
    val continueFlag: Any,
    val command: Any
): Response.Listener<Any>, r.b, ec.a_2 {

    /**
     * The arguments are stored out of order: adUnit goes into events, adUnitConfig into
     * continueFlag and sdk into command, which is the layout the two a overrides read back.
     */
    constructor(owner: x, sdk: j, adUnit: z, adUnitConfig: a0) : this(owner, adUnit, adUnitConfig, sdk)

    override fun onResponse(result: Any?) {
        val worker = this.worker as CalldoradoCommunicationWorker
        val events = this.events as JSONArray
        val continueFlag = this.continueFlag as Ref.BooleanRef
        val command = this.command as JSONObject
        val response = result as String?
        val context: Context = worker.b
        try {
            DebugLogger.i("CalldoradoCommunication","Volley Response")
            DebugLogger.i("CalldoradoCommunication",response)

            // The response must be a decimal status code: "200" takes this branch and "500" the
            // else branch, while null or other text makes parseInt throw, which the catch turns
            // into the failure path.
            if (Integer.parseInt(response) == HttpURLConnection.HTTP_OK) {
                InvestigationTracker.record(context,"INVESTIGATION_KEY_NETWORK_COMM_END")
                // Stored events are deleted only when this request carried at least one, and the
                // result of d() is logged as the removed count.
                if (events.length() > 0) {
                    // Remove the stored events
                    val removedCount = Bo.b(worker.getApplicationContext()).d()
                    DebugLogger.i(CalldoradoCommunicationWorker::class.java.name,"Events removed:" + removedCount)
                }
                DebugLogger.i("CalldoradoCommunication", "continueProc=" + continueFlag.element)

                // The trimming, clearing d and calling UpgradeUtil.g with the command happen only
                // when worker.c is non-null and non-empty.
                worker.c?.let {
                    if (it.isNotEmpty()) {
                        // Keep only the text between <body> and </body>
                        val startTagIndex = worker.c.indexOf("<body>") + 6
                        // Adding 6 skips the opening tag, and the closing tag is searched from
                        // there, so neither tag is kept: for "<body>ok</body>" start is 6 and end
                        // is 8, giving "ok".
                        val endTagIndex = worker.c.indexOf("</body>", startTagIndex)
                        worker.c = worker.c.substring(startTagIndex, endTagIndex)
                        worker.d = false
                        UpgradeUtil.g(context, command)
                    }
                }
            } else {
                DebugLogger.i("CalldoradoCommunication", "ERROR http response code: $response")
                // A non-200 code sets d to true, the same way the catch below does.
                worker.d = true
            }
            // worker.c() runs after d has been set, on both branches and in the catch.
            worker.c()

        } catch (exc: Exception) {
            DebugLogger.i("CalldoradoCommunication", exc.message)
            worker.d = true
            worker.c()
        }
    }

    /**
     * The fields are read in the order the secondary constructor stored them: worker holds the
     * owner, events the ad unit, continueFlag the config and command the sdk.
     */
    override fun a(activity: Activity?) {
        x.b(
            worker as dc,
            (events as z),
            (continueFlag as a0),
            (command as j),
            activity as MaxDebuggerAdUnitDetailActivity?
        )
    }

    /**
     * Uses the same field layout as the other a override, only with different casts.
     */
    override fun a(item: lb?, source: dc?) {
        x.a(
            worker as x,
            command as j,
            events as z,
            continueFlag as a0,
            item,
            source
        )
    }
}
