package unnamed

import android.app.AlertDialog
import android.os.SystemClock
import android.view.View
import com.elnelin.login.allemailaccess.Activity.Business_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Email_Full_open_Activity
import com.elnelin.login.allemailaccess.Activity.Template_List_Activity
import com.elnelin.login.allemailaccess.Ads.AdsConstant
import com.elnelin.login.allemailaccess.Guide.Guide_Activity
import com.elnelin.login.allemailaccess.Templates.B_Ask_For_Help
import com.elnelin.login.allemailaccess.Templates.B_Congratulation
import com.elnelin.login.allemailaccess.Templates.B_Job_Application
import com.elnelin.login.allemailaccess.Templates.B_Recommend
import com.elnelin.login.allemailaccess.Templates.D_Thank_You
import com.elnelin.login.allemailaccess.Templates.D_Welcome_Email
import com.elnelin.login.allemailaccess.Templates.P_Congratulations
import com.elnelin.login.allemailaccess.Templates.P_How_Are_you
import com.elnelin.login.allemailaccess.Templates.P_Love_Note
import com.elnelin.login.allemailaccess.calldorado.AftercallCustomView
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calldorado.CalldoradoApplication
import com.calldorado.blocking.BlockFromContactsAdapter
import com.calldorado.blocking.CallLogAdapter
import com.calldorado.ui.aftercall.weather.WeatherFragment
import com.calldorado.ui.debug_dialog_items.debug_fragments.ServerFragment
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.bottomsheet.NewsItemLayout
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.util.IntentUtil
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * One listener type serves many screens. kind picks the branch, and target must have the type that
 * branch casts to, or the click throws ClassCastException.
 */
class BackClickListener(val target: Any, val kind: Int) : View.OnClickListener {
   override fun onClick(view: View?) {
      when (kind) {
         0 -> {
            val activity = target as Business_Full_open_Activity
            val defaultFlag = Business_Full_open_Activity.defaultFlag
            activity.finish()
         }
         1 -> {
            val activity = target as Email_Full_open_Activity
            val fileRequestCode = Email_Full_open_Activity.FILE_REQUEST_CODE
            // Unlike the branches that call finish(), this one goes through onBackPressed() so the
            // screen's own back handling runs.
            activity.onBackPressed()
         }
         2 -> {
            val activity = target as Template_List_Activity
            val defaultFlag = Template_List_Activity.DEFAULT_FLAG
            activity.finish()
         }
         3 -> {
            val activity = target as Guide_Activity
            val noResult = Guide_Activity.NO_RESULT
            // The event is logged before the page changes. The medium native ad is revealed only
            // when its status is "true" in any letter case.
            AdsConstant.logEvent2(activity, "Guide Done", "Guide Activity", "Guide Done")
            // Any other status, including an empty one, leaves the view's visibility as it was.
            if (AdsConstant.getGuideNativeMediumStatus(activity).equals("true", ignoreCase = true)) {
               activity.getIncludenativeMedium().visibility = View.VISIBLE
            }
            activity.nextPage()
         }
         4 -> {
            val activity = target as B_Ask_For_Help
            val none = B_Ask_For_Help.NONE
            activity.finish()
         }
         5 -> {
            val activity = target as B_Congratulation
            val none = B_Congratulation.NONE
            activity.finish()
         }
         6 -> {
            val activity = target as B_Job_Application
            val defaultValue = B_Job_Application.DEFAULT_VALUE
            activity.finish()
         }
         7 -> {
            val activity = target as B_Recommend
            val defaultValue = B_Recommend.DEFAULT_VALUE
            activity.finish()
         }
         8 -> {
            val activity = target as D_Thank_You
            val defaultFlag = D_Thank_You.defaultFlag
            activity.finish()
         }
         9 -> {
            val activity = target as D_Welcome_Email
            val defaultFlag = D_Welcome_Email.defaultFlag
            activity.finish()
         }
         10 -> {
            val activity = target as P_Congratulations
            val defaultFlag = P_Congratulations.defaultFlag
            activity.finish()
         }
         11 -> {
            val activity = target as P_How_Are_you
            val defaultValue = P_How_Are_you.DEFAULT_VALUE
            activity.finish()
         }
         12 -> {
            val activity = target as P_Love_Note
            val defaultValue = P_Love_Note.DEFAULT_VALUE
            activity.finish()
         }
         13 -> AftercallCustomView.handleEmailClick(target as AftercallCustomView, view)
         14 -> MaxNativeAdView.b(target as MaxNativeAd, view)
         15 -> (target as BlockFromContactsAdapter.ViewHolder).f.toggle()
         16 -> (target as CallLogAdapter.h78).f.toggle()
         17 -> {
            val callback = (target as WeatherFragment).c.e
            // The callback may be null, and then the tap does nothing.
            if (callback != null) {
               callback.invoke()
            }
         }
         18 -> {
            val fragment = target as ServerFragment
            val serverFlag = ServerFragment.q
            val builder = AlertDialog.Builder(fragment.context)
            builder.setTitle("Server Reply")
            builder.setMessage(CalldoradoApplication.r(fragment.b).a.c().G)
            builder.setPositiveButton("Close", CloseDialogListener())
            // Besides the Close button, the dialog can be dismissed with back or an outside tap.
            builder.setCancelable(true)
            builder.show()
         }
         19 -> {
            val layout = target as NewsCardLayout
            val cardFlag = NewsCardLayout.s
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - layout.r >= 1000L) {
               // The time is stored only for an accepted tap. If the last accepted tap was at 5000
               // ms, a tap at 5600 ms is ignored and a tap at 6000 ms is accepted.
               layout.r = SystemClock.elapsedRealtime()
               val newsPreferences = NewsPreferences.getInstance(layout.context)
               val newsId = layout.b
               // Only the hash of the id is saved, and distinct ids can share a hash code.
               newsPreferences.saveNewsId(newsId.hashCode())
               layout.n.c(newsId)
            }
         }
         20 -> {
            val layout = target as NewsItemLayout
            val itemFlag = NewsItemLayout.m
            IntentUtil.g(layout.context, layout.c.e)
         }
         21 -> CardsViewPage.b(target as CardsViewPage, view)
         else -> {
            val picker = target as MaterialDatePicker<*>
            picker.C.isEnabled = picker.s().j0()
            picker.A.toggle()
            // p flips between 1 and 0. Any value other than 1 becomes 1.
            picker.p = if (picker.p != 1) 1 else 0
            picker.x(picker.A)
            picker.w()
         }
      }
   }
}
