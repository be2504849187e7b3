// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served; no
// Google service is reached): values written are kept in this process's memory, by path.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final Map<String, Object> values = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
