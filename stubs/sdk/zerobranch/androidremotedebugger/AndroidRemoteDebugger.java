// Stand-in for Android Remote Debugger (com.github.zerobranch:android-remote-debugger, served only
// from JitPack): keeps the logs in memory instead of serving them over HTTP, and copies them to
// logcat when duplicate logging is on. The web server, its notification and uncaught-exception
// capture are not reproduced, so the builder options for them have nothing to act on.
package zerobranch.androidremotedebugger;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class AndroidRemoteDebugger {
    private static AndroidRemoteDebugger instance;

    final List<String> logs = new ArrayList<>();
    private final boolean enabled;
    private final boolean duplicateLogging;

    private AndroidRemoteDebugger(Builder builder) {
        enabled = builder.enabled;
        duplicateLogging = builder.duplicateLogging;
    }

    public static synchronized void init(AndroidRemoteDebugger debugger) {
        instance = debugger;
    }

    public static class Builder {
        private boolean enabled = true;
        private boolean duplicateLogging;

        public Builder(Application application) {
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder enableDuplicateLogging() {
            duplicateLogging = true;
            return this;
        }

        public Builder disableInternalLogging() {
            return this;
        }

        public Builder disableJsonPrettyPrint() {
            return this;
        }

        public Builder disableNotifications() {
            return this;
        }

        public Builder excludeUncaughtException() {
            return this;
        }

        public AndroidRemoteDebugger build() {
            return new AndroidRemoteDebugger(this);
        }
    }

    public static class Log {
        public static void i(String tag, String message) {
            AndroidRemoteDebugger debugger;
            synchronized (AndroidRemoteDebugger.class) {
                debugger = instance;
            }
            if (debugger == null || !debugger.enabled) return;
            synchronized (debugger.logs) {
                debugger.logs.add("I/" + tag + ": " + message);
            }
            if (debugger.duplicateLogging) android.util.Log.i(tag, message);
        }
    }
}
