/*
 * Routes lifecycle events to the wrapped WidgetImageAnimation. A pause event calls its onPause and
 * a resume event calls its onResume. Catch-all dispatches and every other event do nothing.
 */
package com.cyrezo.mwallet.custom.widget;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WidgetImageAnimation_LifecycleAdapter implements GeneratedAdapter {
    final WidgetImageAnimation host;

    WidgetImageAnimation_LifecycleAdapter(WidgetImageAnimation host) {
        this.host = host;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // When a MethodCallsLogger is passed, the host method runs only if approveCall permits
            // it. A null logger lets the call through every time.
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                host.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                host.onResume();
            }
            return;
        }
    }
}
