// Stand-in for io.realm.RealmConfiguration (in-memory Realm): only the members this app calls. The name picks the process-wide store.
package io.realm;

public class RealmConfiguration {

    final String realmFileName;

    private RealmConfiguration(String realmFileName) {
        this.realmFileName = realmFileName;
    }

    public static class Builder {

        private final String fileName = "default.realm";

        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(fileName);
        }
    }
}
