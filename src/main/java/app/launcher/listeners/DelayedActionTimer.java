package app.launcher.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import app.launcher.AppEntry;
import app.launcher.ShortcutLoader;
import app.launcher.adapters.TrayAdapter;
import app.launcher.adapters.NotificationListAdapter;
import app.work.MultiWrapper;
import data.LauncherData;

import java.util.Iterator;

/**
 * One CountDownTimer with three behaviours, selected by the constructor used:
 * kind 0 shows a percentage countdown and restarts the shortcut loader when
 * it finishes, kind 1 starts a kind-0 timer and shows the bottom bar, and
 * kind 2 saves the taskbar order.
 */
public final class DelayedActionTimer extends CountDownTimer {

    /** 0, 1 or 2; see the class comment. */
    public final int kind;

    /**
     * Its type follows kind: MainActivity for kind 1, DelayedActionTimer for kind 0,
     * TrayAdapter for kind 2. onFinish and onTick cast it without checking.
     */
    public final Object payload;

    /** Kind 1; payload is the activity. */
    public DelayedActionTimer(MainActivity holder) {
        // Ticks of kind 1 do nothing; only the finish after 80 s acts.
        super(80000L, 1000L);
        this.kind = 1;
        this.payload = holder;
    }

    /** Kind 0; payload is the kind-1 timer that started this one. */
    public DelayedActionTimer(DelayedActionTimer wrapper) {
        super(10000L, 1000L);
        this.kind = 0;
        this.payload = wrapper;
    }

    /** Kind 2; payload is the adapter whose items are read. */
    public DelayedActionTimer(TrayAdapter holder) {
        super(1000L, 1000L);
        this.kind = 2;
        this.payload = holder;
    }

    private void onTickClearTaskbar(long millisUntilFinished) {

    }

    private void onTickShowTaskbar(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        Object obj = this.payload;
        switch (kind) {
            case 0:
                // The activity is reached through the kind-1 timer's payload. The previous task is
                // cancelled without interrupting it before a new ShortcutLoader starts, so wrapper
                // holds only the newest one.
                MultiWrapper wrapper = MultiWrapper.getInstance((MainActivity) ((DelayedActionTimer) obj).payload);
                ((AsyncTask) wrapper.delegate).cancel(false);
                wrapper.delegate = new ShortcutLoader().execute();
                MainActivity.mainOverlayFooter.setVisibility(View.GONE);
                return;
            case 1:
                CountDownTimer countDownTimer = LauncherData.taskbarTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The old taskbarTimer is cancelled first, so one countdown runs. The new kind-0
                // timer holds this timer so it can reach the activity.
                LauncherData.taskbarTimer = new DelayedActionTimer(this);
                LauncherData.taskbarTimer.start();
                MainActivity.mainOverlayFooter.setVisibility(View.VISIBLE);
                return;
            default:
                SQLiteDatabase writableDatabase = LauncherData.dbHelper.getWritableDatabase();
                writableDatabase.execSQL("DELETE FROM data_taskbar");
                writableDatabase.close();
                Iterator it = ((TrayAdapter) obj).items.iterator();
                while (it.hasNext()) {
                    AppEntry taskbarEntry = (AppEntry) it.next();
                    LauncherData.dbHelper.addTaskbar(taskbarEntry.packageName);
                }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int timerKind = kind;
        // Only kind 0 shows progress; kinds 1 and 2 ignore ticks.
        if (timerKind != 0) {
            return;
        }
        // With 7000 ms left, (10000 - 7000) / 100 = 30, so the label starts with "30% ". Ticks
        // come about once a second, so it climbs in steps of about 10.
        MainActivity.mainOverlayMessage.setText(((10000 - millisUntilFinished) / 100) + "% " + ((MainActivity) ((DelayedActionTimer) this.payload).payload).getResources().getString(R.string.loading_apps));
    }
}
