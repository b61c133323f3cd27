// Stand-in for Cloud Firestore settings (com.google.firebase:firebase-firestore, not served). The
// stand-in store lives in memory, so persistence and cache size have nothing to act on.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    public static class Builder {
        public Builder setPersistenceEnabled(boolean value) {
            return this;
        }

        public Builder setCacheSizeBytes(long value) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
