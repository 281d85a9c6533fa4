// Stand-in for WorkManager PreferenceDao: long values stored by key.
package app.model;

public interface PreferenceDao {
    Long getLongValue(String key);

    void insertPreference(PreferenceEntry entry);
}
