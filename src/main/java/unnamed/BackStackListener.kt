package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

/**
 * Listener that listens to changes in the fragment back stack and enables the fragment's
 * back-press callback only while the child back stack is empty.
 */
class BackStackListener(val fragment: PreferenceHeaderFragmentCompat) :
    FragmentManager.OnBackStackChangedListener {
    /**
     * The back callback is enabled only while the child back stack is empty. A null stack counts
     * as empty.
     */
    override fun c() {
        val callback: OnBackPressedCallback = fragment.b!!
        val backStack = fragment.childFragmentManager.d
        callback.i((backStack?.size ?: 0) == 0)
    }

    override fun a() {}

    override fun b() {}
}
