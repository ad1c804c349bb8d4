/*
 * Shows a business web page in a full-screen WebView, but only after a network check passes.
 * onCreate applies the saved language, hides the system bars, binds the views and calls
 * loadBusinessPage. When online, that method sets up the WebView, opens a full-screen loading
 * dialog filled from the intent extras, and loads the URL. When offline, it sets offlineMode and
 * shows a no-internet dialog whose retry button calls loadBusinessPage again. The offlineMode and
 * internetDialogShown flags are shared by loadBusinessPage, showInternetDialog and the delayed
 * task posted from onResume.
 */
package com.elnelin.login.allemailaccess.Activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.inputmethod.AppCallbackDispatcher
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import com.bumptech.glide.Glide
import unnamed.BackClickListener
import unnamed.DelayedRunnable
import unnamed.DismissHandler

class Business_Full_open_Activity : AppCompatActivity() {
    private lateinit var webView: WebView
    private lateinit var back_arrow: ImageView
    private lateinit var business_name: TextView
    /**
     * Assigned only on the online path of loadBusinessPage, before loadUrl is called, so the
     * onPageFinished callback that dismisses it finds it set.
     */
    private lateinit var loadingDialog: Dialog

    /**
     * Set to true when the network check fails and back to false when it passes.
     */
    var offlineMode = false
    /**
     * Stops repeated offline loads from stacking dialogs: it is set by showInternetDialog and
     * cleared only by a successful online load.
     */
    var internetDialogShown = false

    /**
     * Holds the WebView's pending file callback between onShowFileChooser and the launcher's
     * result; it is cleared to null when the launch fails.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Answers the WebView's pending file request through AppCallbackDispatcher kind 2; it must get exactly one
     * onReceiveValue, even a null one, or later choosers stop working.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        AppCallbackDispatcher(this, 2) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreference = SharedPreference(this)
        SharedPreference.setLocale(this, sharedPreference.getLanguage())
        setContentView(R.layout.activity_business_full_open)

        // Hides the status and navigation bars; a swipe shows them only for a moment.
        var windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())


        back_arrow = findViewById(R.id.back_arrow)
        business_name = findViewById(R.id.business_txt)
        webView = findViewById(R.id.webview)

        back_arrow.setOnClickListener(BackClickListener(this, 0))

        // Load business page
        loadBusinessPage()
    }

    override fun onResume() {
        super.onResume()
        // Hides the bars again after resuming, 500 ms later on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            var windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }, 500)
        // Reloads only if the page was offline and the network is back, else shows the retry dialog once.
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 8), 500)
    }

    fun loadBusinessPage() {
        if (AdsConstant.isNetworkConnected(this)) {
            offlineMode = false
            internetDialogShown = false
            Log.d("BusinessWeb", "internet: iffff ")
            // Enable WebView features
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.allowContentAccess = true
            webView.settings.allowFileAccess = true
            webView.settings.allowFileAccessFromFileURLs = false
            webView.settings.allowUniversalAccessFromFileURLs = false
            webView.webChromeClient = WebChromeClient()

            // Hide the loading dialog once the page has loaded
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    loadingDialog.dismiss()
                }
            }

            webView.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Keeps the callback so the chooser's result can be delivered after the
                    // launched activity returns.
                    this@Business_Full_open_Activity.filePathCallback = filePathCallback


                    // With no params there is no intent, so nothing is launched, yet the method
                    // still returns true.
                    val intent = fileChooserParams?.createIntent()
                    if (intent != null) {
                        try {
                            fileChooserLauncher.launch(intent)
                        } catch (e: Exception) {
                            filePathCallback?.onReceiveValue(null)
                            this@Business_Full_open_Activity.filePathCallback = null
                            return false
                        }
                    }
                    // Returning true tells the WebView that this code will answer through the
                    // stored callback.
                    return true
                }
            }
            val businessUrl = intent.getStringExtra("BUSINESS_URI")
            val businessName = intent.getStringExtra("BUSINESS_NAME")
            // A missing icon extra gives resource id 0.
            val businessImage = intent.getIntExtra("BUSINESS_ICON", 0)

            business_name.text = businessName
            // The dialog is created and shown before loadUrl, so it covers the page until
            // onPageFinished dismisses it.
            loadingDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            loadingDialog.setContentView(R.layout.dialog_loading)
            loadingDialog.setCancelable(false)
            loadingDialog.show()



            // A null URL leaves the WebView empty, with the loading dialog still showing.
            businessUrl?.let { url ->
                webView.loadUrl(url)
            }

            // The dialog's name, title and logo come from the same extras as the toolbar.
            val title: TextView = loadingDialog.findViewById(R.id.email_name)
            title.setText(businessName)
            val dialogTitle: TextView = loadingDialog.findViewById(R.id.email_txt_dailog)
            dialogTitle.setText(businessName)
            val busIcon: ImageView = loadingDialog.findViewById(R.id.email_logo)
            busIcon.setImageResource(businessImage)

            val imgView = loadingDialog.findViewById<ImageView>(R.id.image_bg)
            // Glide plays the animated loading image inside the dialog.
            Glide.with(this).load(R.drawable.loading_gif).into(imgView)

        } else {
            offlineMode = true
            Log.d("BusinessWeb", "internet: elseee")
            // Only the first offline attempt shows a dialog, until an online load resets the flag.
            if (!internetDialogShown) {
                showInternetDialog()
            }
        }
    }

    fun showInternetDialog() {
        // The flag is set before the dialog shows, so later offline calls of loadBusinessPage skip
        // it.
        internetDialogShown = true


        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(R.layout.dialog_no_internet)
        // A transparent window background with full width and wrapped height.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val btnRetry = dialog.findViewById<LinearLayout>(R.id.ll_try)
        // Dismisses the dialog and retries; if still offline, loadBusinessPage shows no new dialog
        // while internetDialogShown stays true.
        btnRetry.setOnClickListener {
            dialog.dismiss()
            loadBusinessPage()
        }

        dialog.setOnDismissListener(DismissHandler(this, 0))
        dialog.show()



    }

    /**
     * Back closes the activity directly instead of going back through the WebView's history.
     */
    override fun onBackPressed() {
        finish()
    }



}
