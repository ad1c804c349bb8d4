/*
 * Routes a click on a template screen's category view to back navigation, a template list screen
 * or the history screen, using the index fixed at construction. For list categories it copies a
 * static template list of Template_Activity into an array and sends it with the localized category
 * name under the extras "tempList" and "categoryName".
 */
package unnamed

import android.content.Intent
import android.view.View

import com.elnelin.login.allemailaccess.Activity.History_Activity
import com.elnelin.login.allemailaccess.Activity.Template_Activity
import com.elnelin.login.allemailaccess.Activity.Template_List_Activity
import com.elnelin.login.allemailaccess.R

import java.io.Serializable

/**
 * Indices 0 to 3 have their own branches; every other value, negative ones included, opens
 * history.
 */
class TemplateCategoryClickListener(
    val templateActivity: Template_Activity,
    val categoryIndex: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored; only categoryIndex decides the action.
     */
    override fun onClick(view: View) {
        when (categoryIndex) {
            0 -> {
                // Go back
                templateActivity.onBackPressed()
            }
            1 -> {
                // Business templates
                val categoryName = templateActivity.getString(R.string.business)
                val intent = Intent(templateActivity, Template_List_Activity::class.java)
                // toTypedArray makes an array, and the Serializable cast selects that putExtra
                // overload; the list is read at click time.
                intent.putExtra("tempList", Template_Activity.mainTemplates.toTypedArray() as Serializable)
                intent.putExtra("categoryName", categoryName)
                templateActivity.startActivity(intent)
            }
            2 -> {
                // Personal templates
                val categoryName = templateActivity.getString(R.string.personal)
                val intent = Intent(templateActivity, Template_List_Activity::class.java)
                intent.putExtra("tempList", Template_Activity.businessTemplates.toTypedArray() as Serializable)
                intent.putExtra("categoryName", categoryName)
                templateActivity.startActivity(intent)
            }
            3 -> {
                // Daily use templates
                val categoryName = templateActivity.getString(R.string.daily_use)
                val intent = Intent(templateActivity, Template_List_Activity::class.java)
                intent.putExtra("tempList", Template_Activity.personalTemplates.toTypedArray() as Serializable)
                intent.putExtra("categoryName", categoryName)
                templateActivity.startActivity(intent)
            }
            else -> {
                // History
                templateActivity.startActivity(Intent(templateActivity, History_Activity::class.java))
            }
        }
    }
}
