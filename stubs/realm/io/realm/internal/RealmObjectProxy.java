// Stand-in for io.realm.internal.RealmObjectProxy (in-memory Realm): only the member the models call. No class implements it here, since the store keeps plain model instances.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
