/*
 * Holds only an empty companion object; it declares no constants or members.
 */
package com.elnelin.login.allemailaccess.appopen

class AdConstants {
    companion object {
    }
}
