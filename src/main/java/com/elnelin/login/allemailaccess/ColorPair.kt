/*
 * Pairs a background colour string with a text colour string.
 */
package com.elnelin.login.allemailaccess

data class ColorPair(val bgColor: String, val textColor: String)
