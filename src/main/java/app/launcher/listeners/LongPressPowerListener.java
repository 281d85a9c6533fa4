/*
 * Turns a long press into the system power dialog after a short vibration, or haptic feedback when
 * there is no vibrator. The stored activity runs the global action through handleGlobalAction.
 * Returning true consumes the press, so no click follows.
 */
package app.launcher.listeners;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import com.syrerio.win10launcherfree.MainActivity;

/**
 * Long-press listener: vibrates briefly (haptic feedback when there is no
 * vibrator) and requests the power dialog global action.
 */
public final class LongPressPowerListener implements View.OnLongClickListener {

    public final MainActivity activity;

    public LongPressPowerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainActivity instance = MainActivity.instance;
        MainActivity activity = this.activity;
        activity.getClass();
        Vibrator vibrator = (Vibrator) view.getContext().getSystemService("vibrator");
        if (vibrator == null) {
            view.performHapticFeedback(0);
        } else {
            // Vibrates for 50 ms at amplitude 160 on the 1 to 255 scale.
            vibrator.vibrate(VibrationEffect.createOneShot(50L, 160));
        }
        activity.handleGlobalAction("GLOBAL_ACTION_POWER_DIALOG");
        return true;
    }
}
