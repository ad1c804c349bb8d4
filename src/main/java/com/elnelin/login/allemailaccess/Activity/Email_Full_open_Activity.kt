/*
 * Shows one mail provider's web page full-screen in a WebView, using the URL, name and icon passed
 * in the launching Intent. onCreate applies the saved language, hides the navigation bar, binds
 * the views and calls loadEmailPage. When the network is up, loadEmailPage sets up the WebView and
 * covers it with a loading dialog until a page finishes. Otherwise it marks the screen offline and
 * shows a retry dialog. The offline and noInternetDialogShown flags are shared by loadEmailPage,
 * the retry button and the delayed task posted from onResume.
 */
package com.elnelin.login.allemailaccess.Activity

import android.app.Dialog
import android.content.Intent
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
import androidx.activity.result.ActivityResultLauncher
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

class Email_Full_open_Activity : AppCompatActivity() {
    lateinit var backArrow: ImageView
    lateinit var emailName: TextView
    lateinit var webView: WebView

    /**
     * Assigned only on the online path of loadEmailPage, and rebuilt on every online call, so it
     * always points at the latest loading dialog.
     */
    lateinit var loadingDialog: Dialog
    /**
     * Holds the WebView's pending file-picker callback from onShowFileChooser until the picker
     * result arrives, and is reset to null if launching throws.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * True after the latest loadEmailPage call found no network, and false once a load goes ahead.
     */
    var offline = false
    /**
     * Stops a second retry dialog from stacking while one is on screen, and is cleared again when
     * a load succeeds.
     */
    var noInternetDialogShown = false

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    val fileChooserLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AppCallbackDispatcher(this, 1) as ActivityResultCallback<ActivityResult>
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout is inflated after the chosen language has been
        // applied.
        SharedPreference.setLocale(this, SharedPreference(this).getLanguage())
        setContentView(R.layout.activity_email_full_open)

        val window = window
        WindowInsetsControllerCompat(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.navigationBars())
            setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        }
        backArrow = findViewById(R.id.back_arrow)
        emailName = findViewById(R.id.email_txt)
        webView = findViewById(R.id.webview)

        backArrow.setOnClickListener(BackClickListener(this, 1))

        loadEmailPage()
    }

    fun loadEmailPage() {
        val isConnected = AdsConstant.isNetworkConnected(this)

        if (isConnected) {
            Log.d("NIRUU", "internet: iffff ")
            offline = false
            noInternetDialogShown = false

            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = false
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }
            webView.webChromeClient = WebChromeClient()

            // The dialog is full-screen and can't be cancelled, so it hides the page until
            // onPageFinished dismisses it.
            loadingDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
                setContentView(R.layout.activity_loading_main)
                setCancelable(false)
                show()
            }

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // onPageFinished can fire more than once, for example on redirects or later
                    // navigation, so it dismisses only a dialog that is still showing, and never
                    // while the activity is finishing.
                    if (!isFinishing && loadingDialog.isShowing && loadingDialog.window != null) {
                        Log.d("NIRUU", "internet: 33333333333333333 ")
                        loadingDialog.dismiss()
                    }
                }
            }

            // This replaces the plain WebChromeClient set above, so only this client handles the
            // page's file inputs.
            webView.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    view: WebView?,
                    callback: ValueCallback<Array<Uri>>?,
                    params: FileChooserParams?
                ): Boolean {
                    // The callback is stored before launching so the picked files can be returned
                    // to the page later.
                    fileChooserCallback = callback
                    val intent = params?.createIntent()

                    return try {
                        if (intent != null) fileChooserLauncher.launch(intent)
                        true
                    } catch (e: Exception) {
                        // If launching fails, passing null reports the pick as cancelled so the
                        // page isn't left waiting, and returning false tells the WebView no picker
                        // was shown.
                        callback?.onReceiveValue(null)
                        fileChooserCallback = null
                        false
                    }
                }
            }

            val url = intent.getStringExtra("EMAIL_URI")
            // This is 0 when the Intent carries no EMAIL_ICON extra.
            val imageResId = intent.getIntExtra("EMAIL_ICON", 0)
            val name = intent.getStringExtra("EMAIL_NAME")

            emailName.text = name
            if (url != null) webView.loadUrl(url)

            // These views can be looked up after show() because setContentView already inflated
            // the dialog's layout.
            loadingDialog.apply {
                findViewById<TextView>(R.id.email_name).text = name
                findViewById<TextView>(R.id.email_txt_dailog).text = name
                findViewById<ImageView>(R.id.email_logo).setImageResource(imageResId)
                Glide.with(this@Email_Full_open_Activity)
                    .load(R.drawable.ic_powerd_by)
                    .into(findViewById<ImageView>(R.id.image_bg))
            }
        } else {
            offline = true
            Log.d("NIRUU", "internet: elseee")


            // Keeps repeated offline checks, such as those from each resume, from opening the
            // retry dialog again while it is still up.
            if (!noInternetDialogShown) {
                showNoInternetDialog()
            }
        }
    }


    fun showNoInternetDialog() {
        // The flag is set before the dialog is built, so any loadEmailPage call that runs while it
        // is open skips making another one.
        noInternetDialogShown = true

        val dialog = Dialog(this, R.style.TransparentDialog).apply {
            setContentView(R.layout.layout_no_internet)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            findViewById<LinearLayout>(R.id.ll_try).setOnClickListener {
                // Tapping retry without a connection does nothing, so the dialog stays open until
                // the network returns.
                if (AdsConstant.isNetworkConnected(this@Email_Full_open_Activity)) {
                    dismiss()
                    loadEmailPage()
                }
            }
            setOnDismissListener(DismissHandler(this@Email_Full_open_Activity, 1))
            show()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreate. After 500 ms
        // the page reloads only if it was offline and the network is back.
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 9), 500)
    }

}
