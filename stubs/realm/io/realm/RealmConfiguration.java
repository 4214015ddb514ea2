// Stand-in for io.realm.RealmConfiguration (in-memory Realm): only the members this app calls. The name picks the process-wide store.
package io.realm;

public class RealmConfiguration {

    final String realmFileName;

    private RealmConfiguration(String realmFileName) {
        this.realmFileName = realmFileName;
    }

    public static class Builder {

        private String fileName = "default.realm";

        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(fileName);
        }
    }
}
