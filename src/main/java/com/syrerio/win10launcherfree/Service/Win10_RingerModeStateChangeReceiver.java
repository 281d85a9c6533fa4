/*
 * Keeps the slider panel's volume slider and mute icon in step with volume-change broadcasts. It
 * reads the current media-stream volume from MainActivity's shared AudioManager and does nothing
 * while the panel is missing or hidden.
 */
package com.syrerio.win10launcherfree.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.ProgressBar;

import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;

import java.util.Objects;

public class Win10_RingerModeStateChangeReceiver
        extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0x0;

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        // Objects.equals accepts a null action, which simply fails the check.
        boolean bool = Objects.equals(paramIntent.getAction(), "android.media.VOLUME_CHANGED_ACTION");
        if (bool && MainActivity.sliderPanelLayout != null && MainActivity.sliderPanelLayout.getVisibility() == View.VISIBLE) {
            ProgressBar volumeProgress = MainActivity.volumeSlider;
            if (volumeProgress != null) {
                // The progress is the raw stream volume index, not a percentage. For example,
                // index 7 sits at the middle only if the bar's maximum is about 14.
                volumeProgress.setProgress(MainActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
            // The icon is checked on its own, so a missing slider does not stop the icon from
            // updating.
            if (MainActivity.volumeMuteIcon != null) {
                // The music stream is read whichever stream the broadcast was about. Zero shows
                // the off icon and any other level the up icon.
                if (MainActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    MainActivity.volumeMuteIcon.setImageDrawable(paramContext.getDrawable(R.drawable.outline_volume_off_24));
                } else {
                    MainActivity.volumeMuteIcon.setImageDrawable(paramContext.getDrawable(R.drawable.outline_volume_up_24));
                }
            }
        }
    }
}
