package com.calldorado.network.db

import android.content.Context
import com.calldorado.CalldoradoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdLog
import unnamed.CustomReportingItem
import unnamed.DispatchCallback
import unnamed.ReportStatus
import unnamed.ResultCallback

/**
 * Helper class for operations on reporting events
 */
object CustomReportingUtils {
    private const val TAG = "CustomReportingUtils"

    /**
     * Save a single CustomReportingItem to DB
     *
     * @param item: CustomReportingItem to save to database
     */
    fun insertReportItem(context: Context, item: CustomReportingItem, callback: ResultCallback) {
        // Each call starts a new coroutine on its own scope, so it is tied to no lifecycle and is
        // never cancelled with the caller. The database work runs on IO, and the callback runs on
        // the main thread afterwards.
        CoroutineScope(Dispatchers.IO).launch {
            CalldoradoApplication.r(context).d().a().c(item)
            withContext(Dispatchers.Main) {
                // Null carries no result; it only signals that the insert finished.
                callback(null)
            }
        }
    }

    /**
     * Fetch list of CustomAdReportingItems ready for dispatch
     */
    fun fetchForDispatch(
        context: Context,
        resultCallback: ResultCallback
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val list =
                CalldoradoApplication.r(context).d().a().a().let {
                    // The result is wrapped in a CustomReportingList, the same type
                    // insertReportings and deleteAfterDispatch accept.
                    CustomReportingList(it)
                }
            // Logs c() of every fetched item.
            AdLog.i(TAG, "getAllCustomReportItemsForDispatch: ids of dispatched = ${list.map { it.c() }}")
            withContext(Dispatchers.Main) {
                resultCallback(list)
            }
        }
    }

    /**
     * Save a list of CustomReportingItems to DB
     *
     * @param reportingItems: list of CustomReportingItems to save to database
     */
    fun insertReportings(
        context: Context,
        reportingItems: CustomReportingList,
        onFinishedListener: ResultCallback
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            (CalldoradoApplication.r(context).d().a().d(reportingItems))
            withContext(Dispatchers.Main) {
                // Null only signals completion.
                onFinishedListener(null)
            }
        }
    }

    /**
     * Delete all CustomReportingItems from database that exist in passed parameter,
     * unless one of them is still available
     * @param context
     * @param customAdReportings: list of CustomReportingItems to delete
     * @param onFinishedListener: Callback when deletion is finished
     */
    fun deleteAfterDispatch(
        context: Context,
        customAdReportings: CustomReportingList,
        onFinishedListener: DispatchCallback
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            var allDispatched = true
            customAdReportings.forEach { customReportingItem ->
                val reportStatus = customReportingItem.b.toString()
                if (reportStatus.equals(ReportStatus.AVAILABLE)) allDispatched = false
            }
            // When deletion is skipped, onFinishedListener is never invoked. Callers must not
            // block waiting for it.
            if (allDispatched) {

                CalldoradoApplication.r(context).d().a()
                    .b(customAdReportings)

                withContext(Dispatchers.Main) {
                    onFinishedListener(null)
                }
            } else {
                AdLog.i(TAG, "deleteCustomAdReportingsAfterDispatch: not deleting events")
            }
        }
    }

    interface FinishedListener<T>
}
