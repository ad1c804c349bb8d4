/*
 * Shows a remote privacy policy page inside a WebView, with the navigation bar hidden. A blocking
 * progress dialog appears before the page is requested, and the WebView client dismisses it when a
 * page finishes. The same client shows load errors in an alert dialog and keeps followed links
 * inside this WebView rather than handing them to another app.
 */
package com.elnelin.login.allemailaccess.Activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elnelin.login.allemailaccess.R

class Privacy_Policy_Activity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any use; touching it earlier throws because the property is
     * lateinit.
     */
    lateinit var webview: WebView
    /**
     * Set at the show() call before loadUrl runs, so onPageFinished always finds it initialized.
     */
    lateinit var progressDialog: ProgressDialog
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Only the navigation bar is hidden; the status bar stays visible.
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        // A swipe brings the hidden bars back briefly, and they hide again on their own.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)


        webview = findViewById(R.id.webview)
        val settings = webview.settings
        // Lets the policy page's scripts run.
        settings.javaScriptEnabled = true
        webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        val errorDialog = AlertDialog.Builder(this@Privacy_Policy_Activity).create()
        // ProgressDialog.show returns a dialog that is already on screen, so loading is signalled
        // before the request starts.
        this.progressDialog = ProgressDialog.show(this@Privacy_Policy_Activity, "Please Wait...", "Loading...")
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // onPageFinished can fire more than once, for example on redirects or followed
                // links, so the check keeps later calls from dismissing an already closed dialog.
                if (this@Privacy_Policy_Activity.progressDialog.isShowing) {
                    this@Privacy_Policy_Activity.progressDialog.dismiss()
                }
            }

            // Every load error reuses the one errorDialog, so repeated errors can each show another
            // dialog carrying the latest description.
            override fun onReceivedError(
                view: WebView?, errorCode: Int, description: String?, failingUrl: String?,
            ) {
                errorDialog.setTitle("Error")
                errorDialog.setMessage(description)
                errorDialog.show()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true cancels the WebView's own handling in every case, and a non-null
                // URL is reloaded here instead, so links stay in this screen.
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                return true
            }
        }



        webview.loadUrl("https://app-policy.example/2023/09/privacy-policy.html?m=1")
    }
}
