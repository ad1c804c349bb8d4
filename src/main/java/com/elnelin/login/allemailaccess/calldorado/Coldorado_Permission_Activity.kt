/*
 * Runs a two-page onboarding pager that asks for phone permissions and the overlay permission,
 * then decides which screen to open next. onCreate builds a non-swipeable pager with dots, calls
 * navigateNext straight away when both permissions are already held, and moves to the second page
 * once the phone permissions exist. Taps on the privacy text and grant button go to
 * PermissionClickListener with indices 0 and 1. Results come back through
 * onRequestPermissionsResult (phone permissions), onActivityResult (overlay) and onResume (return
 * from settings). All three share pageAdvanced so the pager moves forward at most once per grant.
 */
package com.elnelin.login.allemailaccess.calldorado

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elnelin.login.allemailaccess.Activity.Lanuguage_Main_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity
import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity
import com.elnelin.login.allemailaccess.Activity.Privacy_Policy_Main_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Guide.Guide_Activity
import com.elnelin.login.allemailaccess.R
import com.elnelin.login.allemailaccess.SharedPreference
import com.elnelin.login.allemailaccess.Shared_Preference_1
import com.calldorado.Calldorado
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import unnamed.PermissionClickListener

class Coldorado_Permission_Activity : AppCompatActivity() {

    /**
     * Set to true by every path that advances the pager, and reset to false only when a
     * phone-permission request is denied, so that a later grant made from settings can still
     * advance the pager in onResume.
     */
    var pageAdvanced = false  // Track if auto-scrolling to next page has already occurred

lateinit var preference: SharedPreference

    lateinit var privacyPolicyText: TextView
    lateinit var grantPermissionText: TextView
    lateinit var viewPager: CustomViewPager
    lateinit var dotsIndicator: DotsIndicator
    lateinit var privacyLayout: LinearLayout
    /**
     * Created only after a denial; onResume uses whether it is still showing to decide to advance,
     * so a grant made from settings with no dialog up does not move the pager.
     */
    var settingsDialog: Dialog? = null

    // Request codes
    val permissionRequestCode = 1
    /**
     * Only onActivityResult compares against this code; permissionRequestCode is the one passed to
     * requestPermissions and checked in onRequestPermissionsResult.
     */
    val overlayRequestCode = 3



    companion object {
        /**
         * Index of the first pager page, applied in onCreate before the permission checks.
         */
        val startPage = 0
    }


    /**
     * Chooses the next screen without finishing this one. Example: language status "true", no
     * hasSelectedLanguage and a first-time launch open Privacy_Policy_Main_Activity. With the
     * language chosen, guide status "true" and the guide not done, it opens Guide_Activity. In
     * every remaining case isFirstLaunch picks Main_Email_Select_Activity over
     * Main_Email_Activity.
     */
    fun navigateNext() {

        Log.d("PERMISSION_NAV","Next1111: iffff====" +AdsConstant.getLanguageStatus(this) )

        // Check language status and start the appropriate activity
        if (AdsConstant.getLanguageStatus(this).equals("true", ignoreCase = true)) {
            Log.d("PERMISSION_NAV","Next1111: iffff====")

            // A missing key reads as false, so a fresh install takes the privacy or language path.
            if (!preference.preferences.getBoolean("hasSelectedLanguage", false)) {
                Log.d("PERMISSION_NAV","Next111: ifff------------")
                // The privacy agreement comes first while it has not been given; it goes on to the language screen.
                startActivity(Intent(this, if (Shared_Preference_1(this).isFirstTimeLaunch) Privacy_Policy_Main_Activity::class.java else Lanuguage_Main_Activity::class.java))
            } else {
                Log.d("PERMISSION_NAV","Next1111: else-----------")

                if (AdsConstant.getGuideStatus(this).equals("true", ignoreCase = true)) {
                    Log.d("PERMISSION_NAV","Next: guidee equalss  " + AdsConstant.getGuideStatus(this).equals("true", ignoreCase = true))
                    Log.d("PERMISSION_NAV","Next: guide====")
                    if (AdsConstant.getGuideDone(this)==false) {
                        Log.d("PERMISSION_NAV","Next: guide ifffff ====")
                        startActivity(Intent(this, Guide_Activity::class.java))
                    } else {
                        Log.d("PERMISSION_NAV","Next: guide elssssee ====")
                        // With the guide done, a first launch goes to account selection and a
                        // later launch goes straight to the main email screen.
                        if (preference.isFirstLaunch()) {
                            Log.d("PERMISSION_NAV","lnnn ifff11111 ------ "+preference.isFirstLaunch())

                            startActivity(
                                Intent(
                                    this@Coldorado_Permission_Activity,
                                    Main_Email_Select_Activity::class.java
                                )
                            )

                        } else {
                            startActivity(
                                Intent(
                                    this@Coldorado_Permission_Activity,
                                    Main_Email_Activity::class.java
                                )
                            )
                        }
                    }
                } else {
                    // Guide flag off: the same first-launch choice is made without the guide step.
                    if (preference.isFirstLaunch()) {
                        Log.d("PERMISSION_NAV","lnnn ifff11111 ------ "+preference.isFirstLaunch())

                        startActivity(
                            Intent(
                                this@Coldorado_Permission_Activity,
                                Main_Email_Select_Activity::class.java
                            )
                        )

                    } else {
                        startActivity(
                            Intent(
                                this@Coldorado_Permission_Activity,
                                Main_Email_Activity::class.java
                            )
                        )
                    }
                }


            }
        } else {

            // Language step off: the guide and first-launch choices repeat exactly as in the
            // branch above.
            Log.d("PERMISSION_NAV","elseee2222 =====  ")
            if (AdsConstant.getGuideStatus(this).equals("true", ignoreCase = true)) {
                Log.d("PERMISSION_NAV","Next: iff222 ===== "+AdsConstant.getGuideStatus(this).equals("true", ignoreCase = true))
                if (AdsConstant.getGuideDone(this)==false) {
                    Log.d("PERMISSION_NAV","guide iff222 ===== "+AdsConstant.getGuideDone(this))

                    startActivity(Intent(this, Guide_Activity::class.java))
                } else {
                    Log.d("PERMISSION_NAV","Next: intentttt222 ")
                    if (preference.isFirstLaunch()) {

                        startActivity(
                            Intent(
                                this@Coldorado_Permission_Activity,
                                Main_Email_Select_Activity::class.java
                            )
                        )

                    } else {
                        startActivity(
                            Intent(
                                this@Coldorado_Permission_Activity,
                                Main_Email_Activity::class.java
                            )
                        )
                    }
                }
            } else {

                Log.d("PERMISSION_NAV","lannnnnn elseeee333 ")
                if (preference.isFirstLaunch()) {
                    Log.d("PERMISSION_NAV","lnnn ifff333 ------ "+preference.isFirstLaunch())

                    startActivity(
                        Intent(
                            this@Coldorado_Permission_Activity,
                            Main_Email_Select_Activity::class.java
                        )
                    )

                } else {
                    startActivity(
                        Intent(
                            this@Coldorado_Permission_Activity,
                            Main_Email_Activity::class.java
                        )
                    )
                }

            }

        }

        }



    // Check if all phone-related permissions are granted
    fun hasPhonePermissions(): Boolean {
        // Returns false at the first missing permission, so all three must be granted for true.
        val requiredPermissions = ArrayList<String>()
        requiredPermissions.add(Manifest.permission.READ_PHONE_STATE)
        requiredPermissions.add(Manifest.permission.CALL_PHONE)
        requiredPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS)

        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    // Request necessary permissions
    fun requestPhonePermissions() {
        try {
            // Any RuntimeException from the Calldorado handler is logged and swallowed, so the
            // activity's own request below still runs.
            CalldoradoPermissionHandler.handlePermissions(this)
        } catch (e: RuntimeException) {
            Log.d(Calldorado.TAG, e.message.toString())
            e.printStackTrace()
        }

        Log.d("1111", "onBoardingSuccess: permisison granted =====")

        val requiredPermissions = ArrayList<String>()
        requiredPermissions.add(Manifest.permission.READ_PHONE_STATE)
        requiredPermissions.add(Manifest.permission.CALL_PHONE)
        requiredPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS)

        // Only the missing permissions are requested; the answer arrives later in
        // onRequestPermissionsResult, not in this method.
        val permissionsToRequest = ArrayList<String>()
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission)
            }
        }

        // allGranted is used only for logging; nothing advances from here when everything is
        // already granted.
        val allGranted = if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), permissionRequestCode)
            false
        } else {
            Log.d("1111", "checkAndRequestPhonePermissions: grantefddd")
            true
        }

        if (allGranted) {
            Log.d("1111", "onBoardingSuccess: permisison granted ")

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle the result of the overlay permission request
        if (requestCode == overlayRequestCode) {
            // The overlay permission is read again rather than taken from resultCode; a refusal
            // only logs and leaves the user on this screen.
            if (Settings.canDrawOverlays(this)) {
                navigateNext()
            } else {
                Log.d("OverlayPermission", "Permission denied")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coldarado_permission)
        // preference must be set before navigateNext can run below, since navigateNext reads it.
        preference= SharedPreference(this)

        // Set up ViewPager and dots indicator
        viewPager = findViewById(R.id.view_pager_permi)
        dotsIndicator = findViewById(R.id.dot_permi)

        // Set up UI components
        privacyPolicyText = findViewById(R.id.tvprivacypolicy)
        privacyLayout = findViewById(R.id.ll_txt_privacy)
        grantPermissionText = findViewById(R.id.tv_grant_permission)

        val adapter = Permission_Adapter(this)
        viewPager.adapter = adapter
        // The indicator is bound after the adapter is set, so it can take its dot count from the
        // pager.
        dotsIndicator.setViewPager(viewPager)

        // Set the current item to the start page
        viewPager.currentItem = startPage
        viewPager.setSwipeEnabled(false)


        AdsConstant.logEvent2(this,"Coldorado Permission",
            "Coldorado Permission Activity", "Coldorado Permission")

        // Set up the window insets controller
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        // The navigation bar is hidden, and a swipe from the edge brings it back only for a short
        // time.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        Log.d("LLLLLL", "onCreate: "+hasPhonePermissions())
        Log.d("LLLLLL", "onCreate: "+Settings.canDrawOverlays(this))
        // Check permissions and navigate if already granted
        if (hasPhonePermissions() && Settings.canDrawOverlays(this)) {
            // navigateNext does not finish this activity, so onCreate goes on and the pager still
            // advances below.
            navigateNext()
        }



        // pageAdvanced is always false in a fresh onCreate, so this depends only on the phone
        // permissions; it moves to the second page and switches the button text to "Enable".
        if (!pageAdvanced&&hasPhonePermissions()) {

                pageAdvanced = true
                viewPager.currentItem = viewPager.currentItem + 1 // Swipe or move to the next page
                privacyLayout.visibility = View.INVISIBLE
                grantPermissionText.text= "Enable"
        }

        privacyPolicyText.setOnClickListener(PermissionClickListener(this, 0))
        // The dialog button below uses index 2 of the same listener.
        grantPermissionText.setOnClickListener(PermissionClickListener(this, 1))
    }




    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // shows the settings dialog.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                Log.d("1111", "Permissions granted, swiping ViewPager")

                // Permission granted, swipe the ViewPager to move to the next item
                pageAdvanced = true
                viewPager.currentItem = viewPager.currentItem + 1  // Swipe or move to the next page
                grantPermissionText.text= "Enable"
                privacyLayout.visibility = View.INVISIBLE

            } else {

                pageAdvanced= false

                // A new dialog is built on each denial and replaces the earlier reference.
                settingsDialog = Dialog(this)
                settingsDialog?.setContentView(R.layout.custome_notavaliable)
                settingsDialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                settingsDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // settingsDialog was assigned just above, so the !! holds here.
                val settings = settingsDialog!!.findViewById<TextView>(R.id.go_to_setting)
                settings.setOnClickListener(PermissionClickListener(this, 2))

                settingsDialog!!.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Proceed if permissions granted and auto-scrolling has not yet occurred

        Log.d("PPPPP", "onResume: gggggggg")

        Log.d("PPPPP", "onResume: gggggggg------"+pageAdvanced)

        Log.d("PPPPP", "onResume: gggggggg======"+hasPhonePermissions())

        // Example: the user denies, the dialog shows, the user grants the permissions in settings
        // and returns. The dialog is still showing, so it is dismissed and the pager advances
        // once.
        if (!pageAdvanced&&hasPhonePermissions()) {

                Log.d("PPPPP", "onResume: iffffff")
                settingsDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                        pageAdvanced = true
                        grantPermissionText.text= "Enable"
                        viewPager.currentItem = viewPager.currentItem + 1 // Swipe or move to the next page
                        privacyLayout.visibility = View.INVISIBLE
                    }
                }
        } else if (!hasPhonePermissions()) {
            Log.d("PPPPP", "Permission still not granted after returning from settings")

        }
    }
    override fun onBackPressed() {
        // Closes this activity and every activity below it in the task instead of going back to
        // the previous screen.
        finishAffinity()
    }}
