// Stand-in for Firebase Performance Monitoring's URL instrumentation
// (com.google.firebase:firebase-perf, not served): no traces are collected, so the connection is
// handed back as it is.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {
    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
