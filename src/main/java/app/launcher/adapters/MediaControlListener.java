package app.launcher.adapters;

import android.media.session.MediaController;
import android.view.View;

import app.launcher.NotificationState;

/**
 * Media transport buttons: mode 0 skips to the previous track, mode 1 toggles between play and
 * pause, any other mode skips to the next track. A click only acts while the shared flag is set,
 * and clears it.
 *
 * <p>The three actions share one class because they differ only in which
 * {@link MediaController} transport-controls calls they make.
 */
public final class MediaControlListener implements View.OnClickListener {
    private final int mode;
    /**
     * Shared flag. Every mode acts only while handled[0] is true and then sets it to false, so
     * later clicks do nothing until it is set true again.
     */
    private final boolean[] handled;
    private final NotificationState controller;

    public MediaControlListener(boolean[] handled, NotificationState controller, int mode) {
        this.mode = mode;
        this.handled = handled;
        this.controller = controller;
    }

    @Override public void onClick(View view) {
        switch (mode) {
            case 0: {
                if (handled[0]) {
                    MediaController mediaController = controller.mediaController;
                    // Previous sends rewind and then skipToPrevious, in that order.
                    mediaController.getTransportControls().rewind();
                    mediaController.getTransportControls().skipToPrevious();
                    handled[0] = false;
                    return;
                }
                return;
            }
            case 1: {
                if (handled[0]) {
                    MediaController mediaController = controller.mediaController;
                    // With a null playback state no command is sent, but the flag is still
                    // cleared.
                    if (mediaController.getPlaybackState() != null) {
                        // 3 is PlaybackState.STATE_PLAYING, which gets pause. 2 is STATE_PAUSED,
                        // which gets play. Other states such as stopped or buffering send nothing.
                        if (controller.mediaController.getPlaybackState().getState() == 3) {
                            controller.mediaController.getTransportControls().pause();
                        } else if (controller.mediaController.getPlaybackState().getState() == 2) {
                            controller.mediaController.getTransportControls().play();
                        }
                    }
                    handled[0] = false;
                    return;
                }
                return;
            }
            default: {
                if (handled[0]) {
                    MediaController mediaController = controller.mediaController;
                    // Next sends rewind, fastForward and then skipToNext, in that order.
                    mediaController.getTransportControls().rewind();
                    mediaController.getTransportControls().fastForward();
                    mediaController.getTransportControls().skipToNext();
                    handled[0] = false;
                    return;
                }
                return;
            }
        }
    }
}
