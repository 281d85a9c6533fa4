// Stand-in for WorkManager WorkSpecDao: a work spec's state, as the state's ordinal plus one.
package app.model;

public interface WorkSpecDao {
    int getState(String id);

    void setState(int state, String id);
}
