/*
 * Applies a slider's position to the system as the user drags it; the mode chosen at construction
 * alone decides which setting changes.
 */
package seek;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.SeekBar;

import com.syrerio.win10launcherfree.MainActivity;

/**
 * The quick-settings sliders. Mode 0 sets the music volume; mode 1 sets the screen brightness
 * (0 to 255), which needs the WRITE_SETTINGS grant.
 */
public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Object state;
    public final int mode;

    public SeekListener(Object state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by the launcher itself only shows the current value.
        if (!fromUser) {
            return;
        }
        if (mode == 0) {
            // Progress is used directly as the music volume index, and flag 0 changes it without
            // showing the system volume UI.
            MainActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            return;
        }
        // Every mode other than 0 lands here, so state must then be a Context or the cast throws.
        Context context = (Context) state;
        // Without the write-settings grant, the move is silently dropped.
        if (Settings.System.canWrite(context)) {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
