/*
 * Holds the views of the action-center layout so code can reach each one without looking it up
 * again. The constructor is the only writer: it copies each argument into the field of the same
 * name. Every field is final, so a binding always points at the views it was built with. Nothing
 * here inflates a layout or checks for null, so whoever builds the binding must pass real views in
 * the declared order.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import store.FragmentStore;

/**
 * View binding of the action center: quick-settings tiles, media pager and notification section.
 */
public final class ActionCenterBinding {
    /**
     * Nine ImageViews and ten LinearLayouts share a type, so the compiler cannot tell them apart;
     * a swapped argument binds the wrong view without any error.
     */
    public final LinearLayout contentLayout;
    public final ImageView airplaneIcon;
    public final ImageView bluetoothIcon;
    public final ImageView flashlightIcon;
    public final ImageView locationIcon;
    public final ImageView brightnessIcon;
    public final ImageView networkIcon;
    public final ImageView rotationIcon;
    public final ImageView ringerIcon;
    public final ImageView wifiIcon;
    public final FragmentStore notificationSection;
    public final ScrollingPagerIndicator pageIndicator;
    public final LinearLayout airplaneTile;
    public final LinearLayout bluetoothTile;
    public final LinearLayout flashlightTile;
    public final LinearLayout locationTile;
    public final LinearLayout brightnessTile;
    public final LinearLayout networkTile;
    /**
     * The argument list places root between networkTile and rotationTile rather than first, so
     * callers must follow this exact position.
     */
    public final ConstraintLayout root;
    public final LinearLayout rotationTile;
    public final LinearLayout ringerTile;
    public final LinearLayout wifiTile;
    /**
     * quickActionList is stored without an adapter or layout manager; those must be set on it
     * elsewhere before it can show items.
     */
    public final RecyclerView quickActionList;
    public final TextView brightnessLabel;
    public final TextView expandLabel;
    public final TextView ringerLabel;

    /**
     * Twenty-six arguments in field order. None is checked or copied, so the binding shares the
     * same view objects the caller holds.
     */
    public ActionCenterBinding(LinearLayout contentLayout, ImageView airplaneIcon, ImageView bluetoothIcon,
                               ImageView flashlightIcon, ImageView locationIcon, ImageView brightnessIcon,
                               ImageView networkIcon, ImageView rotationIcon, ImageView ringerIcon,
                               ImageView wifiIcon, FragmentStore notificationSection,
                               ScrollingPagerIndicator pageIndicator, LinearLayout airplaneTile,
                               LinearLayout bluetoothTile, LinearLayout flashlightTile, LinearLayout locationTile,
                               LinearLayout brightnessTile, LinearLayout networkTile, ConstraintLayout root,
                               LinearLayout rotationTile, LinearLayout ringerTile, LinearLayout wifiTile,
                               RecyclerView quickActionList, TextView brightnessLabel, TextView expandLabel,
                               TextView ringerLabel) {
        this.contentLayout = contentLayout;
        this.airplaneIcon = airplaneIcon;
        this.bluetoothIcon = bluetoothIcon;
        this.flashlightIcon = flashlightIcon;
        this.locationIcon = locationIcon;
        this.brightnessIcon = brightnessIcon;
        this.networkIcon = networkIcon;
        this.rotationIcon = rotationIcon;
        this.ringerIcon = ringerIcon;
        this.wifiIcon = wifiIcon;
        // notificationSection and pageIndicator are stored exactly as given; their behaviour lives
        // in their own classes.
        this.notificationSection = notificationSection;
        this.pageIndicator = pageIndicator;
        this.airplaneTile = airplaneTile;
        this.bluetoothTile = bluetoothTile;
        this.flashlightTile = flashlightTile;
        this.locationTile = locationTile;
        this.brightnessTile = brightnessTile;
        this.networkTile = networkTile;
        this.root = root;
        this.rotationTile = rotationTile;
        this.ringerTile = ringerTile;
        this.wifiTile = wifiTile;
        this.quickActionList = quickActionList;
        this.brightnessLabel = brightnessLabel;
        this.expandLabel = expandLabel;
        this.ringerLabel = ringerLabel;
    }
}
