package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseReference: a path in the in-process tree of {@link FirebaseDatabase}.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /**
     * Returns nothing here; the SDK's setValue returns a Task reporting when the write completes.
     */
    public void setValue(Object value) {
        database.setValue(path, value);
    }

    public void removeValue() {
        database.setValue(path, null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addSingleListener(path, listener);
    }
}
