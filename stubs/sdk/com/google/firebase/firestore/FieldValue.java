// Stand-in for Cloud Firestore FieldValue (com.google.firebase:firebase-firestore, not served).
package com.google.firebase.firestore;

public class FieldValue {
    static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
