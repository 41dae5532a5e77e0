// Replacement for the Firebase Realtime Database (not served): a path into the JSON tree that FirebaseDatabase reads.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(Arrays.asList(path));
        // Empty segments are dropped and no name is rejected, while Firebase throws on names that
        // hold . # $ [ or ].
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                childPath.add(part);
            }
        }
        return new DatabaseReference(database, childPath.toArray(new String[0]));
    }

    /** Hands the listener the snapshot of this path at once; a tree that cannot be read cancels it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object node;
        try {
            node = database.readTree();
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError(String.valueOf(e.getMessage())));
            return listener;
        }
        for (String key : path) {
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(key);
            } else if (node instanceof JSONArray && key.matches("\\d+")) {
                node = ((JSONArray) node).opt(Integer.parseInt(key));
            } else {
                node = null;
            }
        }
        // Called only once; Firebase calls it again on each later change.
        listener.onDataChange(new DataSnapshot(node));
        return listener;
    }

    /** The snapshot was handed over once, and no listener is kept, so there is nothing to drop. */
    public void removeEventListener(ValueEventListener listener) {
    }
}
