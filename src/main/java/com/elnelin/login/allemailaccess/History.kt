/*
 * Immutable value pairing two titles, a date-time string, two template strings and an icon
 * resource id.
 */
package com.elnelin.login.allemailaccess

data class History(
    val id: Int,
    val maintitle: String,
    val subtitle: String,
    val dateTime: String,
    val template1: String,
    val template2: String,
    val iconResId: Int
)
