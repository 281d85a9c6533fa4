/*
 * Holds the slider panel's views: the constructor copies each argument into the matching final
 * field and does nothing else, so the binding never changes after it is built.
 */
package databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the slider panel (volume and brightness).
 */
public final class SliderPanelBinding {
    public final ImageView settingsButton;
    public final ImageView volumeIcon;
    public final ImageView batteryIcon;
    public final ImageView brightnessIcon;
    public final ConstraintLayout root;
    /**
     * brightnessSlider and volumeSlider are both SeekBars passed next to each other, brightness
     * first; swapping them compiles but points each field at the other slider.
     */
    public final SeekBar brightnessSlider;
    public final SeekBar volumeSlider;
    public final TextView batteryLabel;

    public SliderPanelBinding(ImageView settingsButton, ImageView volumeIcon, ImageView batteryIcon,
                              ImageView brightnessIcon, ConstraintLayout root, SeekBar brightnessSlider,
                              SeekBar volumeSlider, TextView batteryLabel) {
        this.settingsButton = settingsButton;
        this.volumeIcon = volumeIcon;
        this.batteryIcon = batteryIcon;
        this.brightnessIcon = brightnessIcon;
        this.root = root;
        this.brightnessSlider = brightnessSlider;
        this.volumeSlider = volumeSlider;
        this.batteryLabel = batteryLabel;
    }
}
