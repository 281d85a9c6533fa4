/*
 * Ticks once a second and shows elapsed playback time and whole seconds of progress on a media
 * row; finishing does nothing.
 */
package app.launcher.adapters;

import android.os.CountDownTimer;

import app.pkg.SystemHelper;

public final class PlaybackCountdownTimer extends CountDownTimer {
    public final MediaViewHolder holder;
    public final long durationMs;

    public PlaybackCountdownTimer(long millisElapsed, MediaViewHolder holder, long durationMs) {
        super(millisElapsed, 1000L);
        this.holder = holder;
        this.durationMs = durationMs;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        final MediaViewHolder h = this.holder;
        h.elapsedText.setText(SystemHelper.formatDuration(durationMs - millisUntilFinished));
        // Example: durationMs 180000 with 120000 ms left gives 60000 ms elapsed and progress 60.
        h.progressBar.setProgress((int) (durationMs - millisUntilFinished) / 1000);
    }

    @Override
    public final void onFinish() {}
}
