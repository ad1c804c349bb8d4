/*
 * Lets app open ad code report that its flow has ended, with a success flag.
 */
package com.elnelin.login.allemailaccess.appopen

interface ADDAppOpenListener {
    fun onAdCompleted(isAdComplete: Boolean)
}
