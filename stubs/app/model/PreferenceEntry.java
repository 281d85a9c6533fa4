// Stand-in for WorkManager Preference: one key and its long value.
package app.model;

public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
