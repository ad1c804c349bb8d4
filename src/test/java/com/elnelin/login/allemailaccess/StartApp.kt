package com.elnelin.login.allemailaccess

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: runs the app from its launcher and pictures the last screen it reaches. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        val first = Host.launch()
        println("screen: ${first.javaClass.simpleName}")
        val last = Host.follow(first, steps = 30)
        val png = File(System.getProperty("start.png", "target/start.png"))
        Host.picture(last, png)
        println("last screen: ${last.javaClass.simpleName}; picture: $png")
    }
}
