// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): a
// path in the in-memory store of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * This stub accepts any path string, while Firebase throws DatabaseException for paths
     * containing '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        synchronized (database) {
            if (value == null) {
                database.values.remove(path);
            } else {
                database.values.put(path, value);
            }
        }
        return Tasks.forResult(null);
    }
}
