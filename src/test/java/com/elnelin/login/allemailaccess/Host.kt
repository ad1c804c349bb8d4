package com.elnelin.login.allemailaccess

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The host's part of running the app under Robolectric, as a phone would do it: start the manifest's
 * launcher, start each activity that a screen starts, and let the main looper run.
 */
object Host {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val screens = mutableListOf<Activity>()

    /** Starts the launcher activity that the manifest names. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { screens += it }
    }

    /** Lets the main looper run for [ms] of clock time. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The activity a screen asked to start since the last call, if any. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Idles in steps and starts each activity that a screen starts; returns the last screen reached. */
    fun follow(from: Activity, steps: Int = 20, stop: (Activity) -> Boolean = { false }): Activity {
        var current = from
        repeat(steps) {
            if (stop(current)) return current
            idle(1000)
            val next = nextStarted()
            if (next?.component != null && next.component!!.packageName == app.packageName) {
                current = start(next)
                println("screen: ${current.javaClass.simpleName}")
            }
        }
        return current
    }

    /** Draws the activity's window into a PNG. */
    fun picture(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
