/*
 * Sets and reads alpha and translationX, either on the view itself or, when ViewProxy.enabled is
 * true, on the ViewProxy that wraps it. In proxy mode the value is stored on the proxy, a change
 * is applied only when the new value differs, and the getter returns the proxy's value rather than
 * the view's own.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewPropertyUtil {

    // When the proxy is enabled, values are kept on the proxy instead of the view itself
    public static void setAlpha(View view, float alpha) {
        if (!ViewProxy.enabled) {
            view.setAlpha(alpha);
        } else {
            ViewProxy proxy = ViewProxy.wrap(view);
            // Setting an equal value does nothing, so the view is not invalidated again.
            if (proxy.alpha != alpha) {
                proxy.alpha = alpha;
                // The reference's get() may return null, and in that case the new alpha is stored
                // but no view is invalidated.
                View target = (View) proxy.viewRef.get();
                if (target != null) {
                    target.invalidate();
                }
            }
        }
    }

    public static void setTranslation(ViewGroup viewGroup, float translation) {
        if (!ViewProxy.enabled) {
            viewGroup.setTranslationX(translation);
        } else {
            ViewProxy proxy = ViewProxy.wrap(viewGroup);
            if (proxy.translationX != translation) {
                // prepareUpdate must run before the field changes and applyUpdate after it; the
                // change is bracketed between the two calls.
                proxy.prepareUpdate();
                proxy.translationX = translation;
                proxy.applyUpdate();
            }
        }
    }

    public static float getTranslation(ViewGroup viewGroup) {
        // In proxy mode this returns the value last stored through setTranslation, not what the
        // view reports.
        return !ViewProxy.enabled ? viewGroup.getTranslationX() : ViewProxy.wrap(viewGroup).translationX;
    }

    public abstract static class Base {}
}
