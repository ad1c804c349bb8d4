/*
 * Supplies a ViewPager with pages from the PermissionPage enum: count, layout and title all index
 * the same values() array, and each page view is inflated, attached to the container and returned
 * as its own page key.
 */
package com.elnelin.login.allemailaccess.calldorado

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.viewpager.widget.PagerAdapter
import com.elnelin.login.allemailaccess.R

/**
 * One page per PermissionPage constant, in declaration order, so adding a constant adds a page.
 */
class Permission_Adapter(val context: Context) : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The view returned by instantiateItem is the page key, so a page matches only its own
        // inflated view.
        return view == `object`
    }

    override fun getCount(): Int {
        return  PermissionPage.values().size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any{
        val page: PermissionPage = PermissionPage.values()[position]
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false so the layout root comes back unattached and is added explicitly
        // on the next line.
        val layout = inflater.inflate(page.layoutResId, collection, false)
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }


    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(PermissionPage.values()[position].titleResId)
    }

    enum class PermissionPage(@param:StringRes internal val titleResId: Int, @param:LayoutRes internal val layoutResId: Int) {

        /**
         * Both pages use the app name as their title, so getPageTitle returns the same text for
         * either position.
         */
        PAGE_ONE(R.string.app_name, R.layout.view_permission_one),
        PAGE_TWO(R.string.app_name, R.layout.view_permission_two)
    }
}
