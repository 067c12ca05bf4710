package com.google.firebase.database;

/**
 * Stand-in for Firebase's DatabaseError. The in-process tree has no network or rules that could fail,
 * so no listener is ever cancelled with one.
 */
public class DatabaseError {
    private DatabaseError() {
    }
}
