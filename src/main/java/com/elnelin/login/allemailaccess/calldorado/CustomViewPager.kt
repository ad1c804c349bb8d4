/*
 * A ViewPager whose touch swiping can be switched off at runtime; while disabled, both touch hooks
 * report every event as unhandled, so the pager neither intercepts nor scrolls.
 */
package com.elnelin.login.allemailaccess.calldorado

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    /**
     * The init block runs after this initializer and sets it to true, so swiping works until
     * setSwipeEnabled(false) is called.
     */
    private var swipeEnabled: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (this.swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (this.swipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    fun setSwipeEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }

    init {
        this.swipeEnabled = true
    }
}
