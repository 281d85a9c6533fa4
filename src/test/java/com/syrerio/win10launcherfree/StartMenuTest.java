/*
 * Checks the start menu's search, its letter index, the shortcuts pinned on first load and how
 * loadAppData restarts the loader. Each test starts from Start.launch, whose five apps plus
 * Launcher fill LauncherData.apps. The tests then drive static views of MainActivity and read the
 * lists in LauncherData. Contacts is a content provider registered for the contacts authority, so
 * a contact row's binding can be checked for closing its photo cursor. labels and contact are
 * helpers that turn AppEntry lists into label text and build contact entries.
 */
package com.syrerio.win10launcherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.launcher.AppEntry;
import app.launcher.ShortcutLoader;
import app.launcher.StringTriple;
import app.work.MultiWrapper;
import data.LauncherData;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartMenuTest {

    @Test
    public void typingInSearchListsMatchingApps() throws Exception {
        MainActivity activity = Start.launch();
        activity.taskbarStartIcon.performClick();
        MainActivity.searchInput.setText("MA");
        // Moving the main clock 200 ms runs the search the text change started; upper-case MA
        // still matches Mail and Maps, so case is ignored.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(List.of("Mail", "Maps"), labels(LauncherData.primarySearchItems));
        assertEquals(2, MainActivity.primarySearchList.getAdapter().getItemCount());
        MainActivity.searchInput.setText("hro");
        // The search action runs at once, with no idle. hro matches inside Chrome, so a match need
        // not start the label.
        MainActivity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("Chrome"), labels(LauncherData.primarySearchItems));
    }

    /** Answers each photo lookup with no row and keeps the cursors it hands out. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so the test can reach the cursors the provider created; it is never cleared, so
         * any later registration of this provider adds to the same list.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override public boolean onCreate() {
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query gets a new empty cursor with one photo_uri column, so a lookup finds no
            // photo, and the caller must still close it.
            cursors.add(new MatrixCursor(new String[] {"photo_uri"}));
            return cursors.get(cursors.size() - 1);
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Contacts match by name or number; back on the apps tab the app results show again. */
    @Test
    public void searchTabsSwitchBetweenContactsAndApps() throws Exception {
        MainActivity activity = Start.launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        LauncherData.contacts.clear();
        LauncherData.contacts.add(contact("Ann", "0123"));
        LauncherData.contacts.add(contact("Bob", "0456"));
        activity.taskbarStartIcon.performClick();
        activity.taskbarStartIcon.performClick();
        // One second of main-looper time lets the work posted by the two taps finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // 045 matches only Bob's number 0456, so the contacts tab lists one row.
        MainActivity.searchInput.setText("045");
        MainActivity.secondarySearchTab.performClick();
        assertEquals(View.VISIBLE, MainActivity.secondarySearchList.getVisibility());
        assertEquals(1, MainActivity.secondarySearchList.getAdapter().getItemCount());
        // Binding the row looks up its number's photo; each lookup's cursor is closed.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MainActivity.secondarySearchList.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        MainActivity.secondarySearchList.layout(0, 0, 400, 400);
        assertEquals(1, Contacts.cursors.size());
        assertTrue(Contacts.cursors.get(0).isClosed());
        MainActivity.searchInput.setText("an");
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // contact sets path to the name, so path is read to find Ann first.
        assertEquals("Ann", LauncherData.secondarySearchItems.get(0).path);
        MainActivity.primarySearchTab.performClick();
        assertEquals(View.GONE, MainActivity.secondarySearchList.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.primarySearchList.getVisibility());
        // The contacts list is static and shared with later tests, so it is emptied again here.
        LauncherData.contacts.clear();
    }

    /** A letter header opens the letter grid, a letter scrolls the list to its first app, and a
     * return to the launcher shows the list again. A lower-case label adds no second letter. */
    @Test
    public void letterHeaderAndLetterJump() throws Exception {
        // The lower-case label mixer starts with m and must join the existing M letter rather than
        // add its own.
        AppChangesTest.install("com.example.mixer", "mixer");
        MainActivity activity = Start.launch();
        assertEquals(List.of("C", "L", "M", "N"), LauncherData.tileItems);
        RecyclerView.Adapter apps = MainActivity.pinnedList.getAdapter();
        // The holder for row 0 is built and bound by hand, with no layout; clicking its subtitle
        // header swaps the list for the letter grid.
        RecyclerView.ViewHolder row = apps.createViewHolder(MainActivity.pinnedList, apps.getItemViewType(0));
        apps.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.item_popup_subtitle).performClick();
        assertEquals(View.GONE, MainActivity.pinnedList.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.tileGrid.getVisibility());
        RecyclerView.Adapter letters = MainActivity.tileGrid.getAdapter();
        // Letter 3 in C, L, M, N is N.
        RecyclerView.ViewHolder letter = letters.createViewHolder(MainActivity.tileGrid, letters.getItemViewType(3));
        letters.bindViewHolder(letter, 3);
        letter.itemView.performClick();
        assertEquals(View.VISIBLE, MainActivity.pinnedList.getVisibility());
        assertEquals(View.GONE, MainActivity.tileGrid.getVisibility());
        RecyclerView list = MainActivity.pinnedList;
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 5);
        // The apps order as Camera, Chrome, Launcher, Mail, Maps, mixer, Notes, so N's first app,
        // Notes, is at 6. The 5 px height makes the first visible position the scroll target.
        assertEquals(6, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // The grid is opened again, so the pause and resume below can show that they restore the
        // list.
        row.itemView.findViewById(R.id.item_popup_subtitle).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        assertEquals(View.VISIBLE, MainActivity.pinnedList.getVisibility());
        assertEquals(View.GONE, MainActivity.tileGrid.getVisibility());
    }

    /** Apps with matching labels are pinned to Start on the first load, at most 12, once. */
    @Test
    public void startShortcutsSeededOnFirstLoad() throws Exception {
        // Fourteen extra apps are installed so that the cap shows: the seeded list must stop at
        // 12.
        for (int i = 0; i < 14; i++) {
            AppChangesTest.install("com.example.g" + i, "Google " + (char) ('a' + i));
        }
        Start.launch();
        assertEquals("Chrome", LauncherData.shortcutItems.get(0).label);
        assertEquals(12, MainActivity.shortcutList.getAdapter().getItemCount());
        // A second launch must not seed again; the stored shortcut count stays at 12 rather than
        // growing.
        Start.launch();
        assertEquals(12, LauncherData.dbHelper.getShortcuts().size());
    }

    /** loadAppData: a finished loader is replaced, a pending one kept, a running one cancelled. */
    @Test
    public void loadAppDataRestartsOnlyFinishedOrRunningLoaders() throws Exception {
        MainActivity activity = Start.launch();
        MultiWrapper holder = MultiWrapper.getInstance(activity);
        // The loader left by Start.launch has finished, so loadAppData must swap in a new one.
        Object finished = holder.delegate;
        activity.loadAppData();
        assertNotSame(finished, holder.delegate);
        // A new ShortcutLoader is never executed, so it counts as pending and must stay in place.
        ShortcutLoader pending = new ShortcutLoader();
        holder.delegate = pending;
        activity.loadAppData();
        assertSame(pending, holder.delegate);
        CountDownLatch latch = new CountDownLatch(1);
        // This task blocks on the latch, so it is still running when loadAppData is called.
        AsyncTask running = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return null;
            }
        }.execute();
        holder.delegate = running;
        activity.loadAppData();
        assertTrue(running.isCancelled());
        assertTrue(holder.delegate instanceof ShortcutLoader);
        // Releasing the latch lets the cancelled task's thread end, and the last launch leaves a
        // finished loader and a full app list for later tests.
        latch.countDown();
        Start.launch();
    }

    /**
     * Copies each label into a String, so the result compares equal to a List.of of strings.
     */
    static List<String> labels(List<AppEntry> apps) {
        List<String> labels = new ArrayList<>();
        for (AppEntry app : apps) {
            labels.add(app.label.toString());
        }
        return labels;
    }

    private static StringTriple contact(String name, String number) {
        StringTriple contact = new StringTriple();
        contact.name = name;
        contact.path = name;
        contact.value = number;
        return contact;
    }
}
