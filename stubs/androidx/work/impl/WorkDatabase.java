// Stand-in for WorkManager WorkDatabase (minified members): transactions on its SQLite database, and its DAOs.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import app.model.PreferenceDao;
import app.model.WorkSpecDao;

public abstract class WorkDatabase {
    public final SQLiteDatabase database;

    public WorkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** The work-spec table. */
    public abstract WorkSpecDao n();

    /** The preference table. */
    public abstract PreferenceDao j();

    /** Begins a transaction. */
    public void c() {
        // Room's beginTransaction also asserts it is off the main thread; this one doesn't.
        database.beginTransaction();
    }

    /** Marks the transaction successful. */
    public void h() {
        database.setTransactionSuccessful();
    }

    /** Ends the transaction. */
    public void f() {
        database.endTransaction();
    }
}
