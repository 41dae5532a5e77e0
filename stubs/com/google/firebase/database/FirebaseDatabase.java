// Replacement for the Firebase Realtime Database (not served): the tree is a JSON file on this machine, named by
// the system property "firebase.database.file"; with no such setting the tree is empty.
package com.google.firebase.database;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    public static FirebaseDatabase getInstance() {
        // Returns a new instance on every call, where Firebase returns the same instance for the
        // default app.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    /** Reads the whole tree anew, so a listener sees the file as it is when it is added. */
    Object readTree() throws Exception {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return new JSONObject();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, length);
            }
        }
        return new JSONTokener(bytes.toString("UTF-8")).nextValue();
    }
}
