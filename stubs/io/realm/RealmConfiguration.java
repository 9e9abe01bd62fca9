package io.realm;

/**
 * Stands in for Realm's RealmConfiguration: names the in-memory store that Realm.getInstance
 * opens. Stores hold no schema on disk, so there is never a migration to skip.
 */
public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
