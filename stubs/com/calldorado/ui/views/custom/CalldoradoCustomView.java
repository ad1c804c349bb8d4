// Stand-in for the caller-ID SDK's (Calldorado's) CalldoradoCustomView: the base class of an app's
// custom after-call view, a real FrameLayout; a subclass gives its content through getRootView().
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.widget.FrameLayout;

public class CalldoradoCustomView extends FrameLayout {
    public CalldoradoCustomView(Context context) {
        super(context);
    }
}
