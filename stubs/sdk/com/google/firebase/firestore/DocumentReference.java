// Stand-in for a Cloud Firestore document reference (com.google.firebase:firebase-firestore, not
// served): set replaces the document in the in-memory store, resolving FieldValue.serverTimestamp().
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> set(Object data) {
        Map<String, Object> document = new HashMap<>();
        Date now = new Date();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
            Object value = e.getValue();
            document.put(String.valueOf(e.getKey()), value == FieldValue.SERVER_TIMESTAMP ? now : value);
        }
        firestore.documents.put(path, document);
        return Tasks.forResult(null);
    }
}
