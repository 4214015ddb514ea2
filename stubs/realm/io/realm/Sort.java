// Stand-in for io.realm.Sort (in-memory Realm): only the members this app calls.
package io.realm;

public enum Sort {
    DESCENDING
}
