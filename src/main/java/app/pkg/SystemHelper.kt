/*
 * Declares an abstract drag-callback base class whose companion object gathers unrelated static
 * helpers for the launcher. The largest helpers drive the desktop UI. refreshQuickSettings reads
 * ringer, Wi‑Fi, airplane, GPS, brightness, rotation and Bluetooth state and repaints tiles held
 * statically by MainActivity. hidePanelsExcept closes every open panel but one, and showPopupAt
 * fills and places the long-press side menu. The rest are small converters between integer codes,
 * a count-prefixed URI list reader, a Parcelable writer with a presence marker, and probes such as
 * the instant-app and trace checks, which cache what they learn in companion fields shared by
 * every caller.
 */
package app.pkg

import app.launcher.listeners.ActionClickListener as ActionRunner
import adsdebug.AdDebugLogUpdater
import adsglobal.AdsGlobals
import adsutil.AdLog
import adsutil.JsonFields
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.preference.PreferenceManager
import android.provider.Settings
import app.util.LauncherUtils
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import app.work.MultiWrapper
import com.thekhaeng.pushdownanim.PushDownAnim
import callbacks.ViewDragCallback
import com.syrerio.win10launcherfree.MainActivity
import com.syrerio.win10launcherfree.R
import com.syrerio.win10launcherfree.Service.Win10_BatteryService
import com.google.android.gms.internal.ads.K7
import com.google.android.gms.internal.ads.P7
import com.google.android.gms.internal.ads.Qt
import com.google.android.gms.internal.ads.Rt
import com.google.android.gms.internal.ads.St
import com.google.android.gms.internal.ads.Tt
import com.google.android.gms.internal.ads.kx
import com.google.android.gms.internal.ads.n8
import com.google.android.gms.internal.ads.su
import com.google.android.gms.internal.ads.ws
import config.RemoteConfigHolder
import enums.EnumOrdinals
import feature.FeatureCatalog
import feature.FeatureInfo
import androidx.core.graphics.drawable.DrawableCompat
import data.LauncherData
import app.shortcut.AppShortcutClickListener
import app.shortcut.FolderClickListener
import app.launcher.FolderItem
import org.json.JSONArray
import org.json.JSONException
import app.launcher.adapters.ActionClickListener
import app.http.ResponseSink
import result.TransitionOptions
import seek.SeekListener
import app.text.StringUtils
import desktop.DragState
import tracking.LaunchTracker
import uris.UriEntry
import uris.UriList
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * Subclasses implement the abstract members at the bottom. The companion object holds the static
 * helpers and cache fields, so its vars are process-wide rather than per instance.
 */
abstract class SystemHelper : ViewDragCallback {
    companion object {
        /**
         * Application context that the answer in cachedInstantApp belongs to. isInstantApp2 writes
         * the two together, so neither is meaningful without the other.
         */
        var appContext: Context? = null

        /** Cached result of [isInstantApp2]; null until first probe. */
        var cachedInstantApp: Boolean? = null
        var initialized: Boolean = false
        var pendingFlags: Int = 0
        /** Torch state of the action-centre flashlight tile (MainActivity.onClick). */
        @JvmField var flashlightOn: Boolean = false
        /** Music volume kept while the slider panel's mute is on (MainActivity.onClick). */
        @JvmField var savedMusicVolume: Int = 0
        /**
         * Filled from Trace.TRACE_TAG_APP by reflection the first time isTraceEnabled takes its
         * reflective path. It is then passed to every isTagEnabled call.
         */
        var traceTagApp: Long = 0L
        /**
         * Reflective handle to Trace.isTagEnabled(long). Once it is non-null, isTraceEnabled stops
         * trying Trace.isEnabled and always invokes this handle.
         */
        var isTagEnabledMethod: Method? = null
        /**
         * Answers whether any FeatureInfo entry with exactly this name is usable. An unknown name
         * throws instead of returning false, so callers must pass a name that exists in
         * FeatureInfo.ALL.
         */
        fun isFeatureAvailable(str: String): Boolean {
            // reads the catalog first so its class is initialized
            val catalogFeature = FeatureCatalog.registeredFeature
            // Several entries may share one name, and one usable entry is enough for true.
            val matching = FeatureInfo.ALL.filter { it.name == str }
            if (matching.isEmpty()) {
                throw RuntimeException("Unknown feature $str")
            }
            for (feature in matching) {
                // Types 0, 1 and 3 to 6 count as supported at once, type 2 never does, and any
                // other type needs API 33. For example, a type-7 entry on API 31 is unsupported
                // here and falls to isSupportedByWebView.
                val supported =
                    when (feature.type) {
                        3,
                        4,
                        5,
                        6,
                        0,
                        1,
                        -> true
                        2 -> false
                        else -> Build.VERSION.SDK_INT >= 33
                    }
                // Because || stops at the first true, isSupportedByWebView is consulted only when
                // the type check failed.
                if (supported || feature.isSupportedByWebView()) {
                    return true
                }
            }
            return false
        }

        /** Returns true if [context] belongs to an instant app, using the in-memory cache when still valid. */
        @Synchronized
        @JvmStatic
        fun isInstantApp2(context: Context): Boolean {
            // The comparison uses application contexts, so an Activity and its Application share
            // the same cache entry.
            val appContext = context.applicationContext
            // The cache counts only when both fields are set and were filled for this same
            // application context. Any other context triggers a fresh probe and replaces the
            // cache.
            if (this.appContext != null && cachedInstantApp != null && this.appContext == appContext) {
                return cachedInstantApp!!
            }
            // The cache is cleared before probing, so a probe that throws leaves no stale answer
            // behind. appContext is updated only after the probe succeeds.
            cachedInstantApp = null
            // The no-argument PackageManager.isInstantApp(), available from API 26, reports on the
            // calling app itself.
            val ret: Boolean = appContext.packageManager.isInstantApp
            cachedInstantApp = ret
            this.appContext = appContext
            return ret
        }

        /** Merges [b1] into [b2] by alternating characters (b1[i], then b2[i] if available). Length diff must be 0 or 1. */
        fun interleave(b1: String, b2: String): String {
            // b1 must be exactly as long as b2 or one character longer. For example, ("abc", "de")
            // gives "adbec", while ("ab", "abc") throws.
            val diff = b1.length - b2.length
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            // The capacity equals the exact output length, because every character of both strings
            // is copied once.
            val sb = StringBuilder(b1.length + b2.length)
            for (i in b1.indices) {
                sb.append(b1[i])
                if (b2.length > i) {
                    sb.append(b2[i])
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun formatDuration(milliseconds: Long): String {
            // Whole hours are dropped first, so the result covers minutes and seconds within the
            // hour. For example, 3,725,000 ms leaves 125,000, which gives 2 minutes and 5 seconds
            // and returns "02:05". Exactly 3,600,000 ms returns "00:00".
            val remainder = milliseconds % 3600000L
            val min = (remainder / 60000L).toInt()
            val sec = ((remainder % 60000L) / 1000L).toInt()
            // Holds the zero-padded seconds. minStrPrefix on the next line holds the zero-padded
            // minutes, and the returned string puts the minutes first.
            val minStr = if (sec < 10) "0$sec" else "$sec"
            val minStrPrefix = if (min < 10) "0$min" else "$min"
            return "$minStrPrefix:$minStr"
        }

        /**
         * A single element is a context of one entry. Removing its own key leaves
         * EmptyCoroutineContext, and removing any other key leaves the element unchanged.
         */
        fun minusKey(_this: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext = if (_this.key == key) EmptyCoroutineContext else _this

        /** Walks parent views of [textView] until reaching the root while the IME editor has no hint text. */
        fun walkParents(editorInfo: EditorInfo, inputConnection: InputConnection?, textView: TextView) {
            if (inputConnection == null || editorInfo.hintText != null) {
                return
            }
            var parent = textView.parent
            while (parent is View) {
                parent = (parent as View).parent
            }
        }

        fun plus(_this: CoroutineContext.Element, context: CoroutineContext): CoroutineContext = LauncherUtils.plus(_this, context)

        /**
         * Flips the adapter and repaints the Bluetooth tile at once, based on the state before the
         * call, without waiting for the adapter to report the change. A null
         * MainActivity.bluetoothAdapter makes this a no-op.
         */
        @JvmStatic
        fun toggleBluetooth(context: MainActivity) {
            MainActivity.bluetoothAdapter?.let {
                if (it.isEnabled) {
                    it.disable()
                    MainActivity.bluetoothIcon.setImageDrawable(context.getDrawable(R.drawable.ic_bluetooth_off_white_24dp))
                    MainActivity.bluetoothTile.setBackground(context.getDrawable(R.drawable.dbl));
                } else {
                    it.enable()
                    MainActivity.bluetoothIcon.setImageDrawable(context.getDrawable(R.drawable.ic_bluetooth_audio_white_24dp))
                    LauncherData.applyAccentBackground(MainActivity.bluetoothTile, context)
                }
            }
        }

        /**
         * Adjusts the space between lines to the specified value.
         *
         * @param targetLineHeight The desired line height.
         */
        fun adjustLineSpacing(view: TextView, targetLineHeight: Int) {
            // The line height is checked before anything is measured. getFontMetricsInt(null)
            // returns the font's recommended line spacing in pixels, which is taken as the current
            // line height.
            LauncherUtils.checkNotNegative(targetLineHeight)
            val currentLineHeight = view.getPaint().getFontMetricsInt(null)

            // When the heights are already equal, any extra spacing set earlier stays untouched.
            // Otherwise setLineSpacing replaces it.
            if (targetLineHeight != currentLineHeight) {
                // The difference becomes extra spacing with multiplier 1. A font spacing of 50 and
                // a target of 60 adds 10 px, while a target of 40 adds -10 and pulls the lines
                // closer.
                val delta = targetLineHeight - currentLineHeight
                view.setLineSpacing(delta.toFloat(), 1f)
            }
        }

        /**
         * Writes under the extras keys that androidx EditorInfoCompat reads. The extras Bundle is
         * created and attached when the editor has none, so all three values land in the same
         * Bundle.
         */
        fun setSurroundingText(editorInfo: EditorInfo, text: CharSequence?, selStart: Int, selEnd: Int) {
            var bundle = editorInfo.extras
            if (bundle == null) {
                bundle = Bundle().also { editorInfo.extras = it }}
            bundle.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                text?.let { SpannableStringBuilder(it) },
            )
            // selStart is stored under the HEAD key and selEnd under the END key.
            bundle.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart)
            bundle.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd)
        }

        fun setDrawableTint(drawable: Drawable, color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        /**
         * Syncs every quick-settings tile with current system state. Active tiles go through
         * LauncherData.applyAccentBackground; inactive ones get the dbl background.
         */
        @Throws(Settings.SettingNotFoundException::class)
        @JvmStatic
        fun refreshQuickSettings(context: Context) {
            // Every tile touched here is a static MainActivity view, so this must run on the main
            // thread after MainActivity has created those views.
            val ringerMode = MainActivity.audioManager.ringerMode
            // Ringer modes other than these three fall through and leave the ringer icon, label
            // and tile as they were.
            when (ringerMode) {
                AudioManager.RINGER_MODE_NORMAL -> {
                    MainActivity.ringerIcon.setImageDrawable(context.getDrawable(R.drawable.ic_volume_up_white_30dp))
                    MainActivity.ringerLabel.setText("Normal")
                    LauncherData.applyAccentBackground(MainActivity.ringerTile, context)
                }
                AudioManager.RINGER_MODE_SILENT -> {
                    MainActivity.ringerIcon.setImageDrawable(context.getDrawable(R.drawable.ic_volume_off_white_30dp))
                    MainActivity.ringerLabel.setText("Silent")
                    MainActivity.ringerTile.setBackground(context.getDrawable(R.drawable.dbl));
                }
                AudioManager.RINGER_MODE_VIBRATE -> {
                    MainActivity.ringerIcon.setImageDrawable(context.getDrawable(R.drawable.ic_vibration_white_30dp))
                    MainActivity.ringerLabel.setText("Vibrate")
                    MainActivity.ringerTile.setBackground(context.getDrawable(R.drawable.dbl));
                }
            }
            // The slider shows the current music stream volume. A new SeekListener(arrayOf(false),
            // 0) is attached on every refresh and replaces the previous one.
            val currVolume = MainActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            MainActivity.volumeSlider.setProgress(currVolume)
            MainActivity.volumeSlider.setOnSeekBarChangeListener(SeekListener(arrayOf(false), 0))
            if (MainActivity.wifiManager.isWifiEnabled) {
                MainActivity.wifiIcon.setImageDrawable(context.getDrawable(R.drawable.ic_data_usage_white_30dp))
                LauncherData.applyAccentBackground(MainActivity.wifiTile, context)
            } else {
                MainActivity.wifiIcon.setImageDrawable(context.getDrawable(R.drawable.ic_nav_drawer_no_connection_white_30dp))
                MainActivity.wifiTile.setBackground(context.getDrawable(R.drawable.dbl));
            }
            // Airplane mode counts as on only when the stored value is exactly 1. A missing
            // setting reads as the default 0 and shows as off.
            val airplane_mode_on = Settings.System.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
            if (airplane_mode_on == 1) {
                LauncherData.applyAccentBackground(MainActivity.airplaneTile, context)
                MainActivity.airplaneIcon.setImageDrawable(context.getDrawable(R.drawable.ic_airplanemode_active_white_30dp))
            } else {
                MainActivity.airplaneTile.setBackground(context.getDrawable(R.drawable.dbl));
                MainActivity.airplaneIcon.setImageDrawable(context.getDrawable(R.drawable.ic_airplane_mode_disabled_white_30dp))
            }
            // Only the GPS provider is checked, so other location providers do not light this
            // tile.
            if (MainActivity.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                LauncherData.applyAccentBackground(MainActivity.locationTile, context)
                MainActivity.locationIcon.setImageDrawable(context.getDrawable(R.drawable.ic_location_on_white_30dp))
            } else {
                MainActivity.locationTile.setBackground(context.getDrawable(R.drawable.dbl));
                MainActivity.locationIcon.setImageDrawable(context.getDrawable(R.drawable.ic_location_off_white_30dp))
            }
            // If the brightness setting is missing, the error is logged and the slider keeps its
            // previous progress.
            try {
                val screenBrightness = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
                MainActivity.brightnessSlider.setProgress(screenBrightness)
            } catch (e: Settings.SettingNotFoundException) {
                Log.d("CheckErr", e.toString())
            }
            MainActivity.brightnessSlider.setOnSeekBarChangeListener(SeekListener(context, 1))
            MainActivity.brightnessSlider.setProgress(Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
            try {
                // In automatic mode the slider is disabled, so the slider can change brightness
                // only in manual mode. A missing mode setting leaves the icons, label and slider
                // enablement as they were.
                val screenMode = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE)
                if (screenMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    MainActivity.brightnessAutoIcon.setImageDrawable(context.getDrawable(R.drawable.ic_brightness_auto_white_24dp))
                    MainActivity.brightnessIcon.setImageDrawable(context.getDrawable(R.drawable.ic_brightness_auto_white_24dp))
                    MainActivity.brightnessLabel.setText("Auto")
                    LauncherData.applyAccentBackground(MainActivity.brightnessTile, context)
                    MainActivity.brightnessSlider.setEnabled(false)
                } else {
                    MainActivity.brightnessAutoIcon.setImageDrawable(context.getDrawable(R.drawable.ic_brightness_manual_white_24dp))
                    MainActivity.brightnessIcon.setImageDrawable(context.getDrawable(R.drawable.ic_brightness_manual_white_24dp))
                    MainActivity.brightnessTile.setBackground(context.getDrawable(R.drawable.dbl));
                    MainActivity.brightnessLabel.setText("Manual")
                    MainActivity.brightnessSlider.setEnabled(true)
                }
            } catch (e: Settings.SettingNotFoundException) {
                Log.d("CheckErr", e.toString())
            }
            try {
                val rotation = Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION)
                // ACCELEROMETER_ROTATION is 1 when auto-rotate is on. Any other value shows the
                // rotation-lock icon and the dbl background.
                if (rotation == 1) {
                    LauncherData.applyAccentBackground(MainActivity.rotationTile, context)
                    MainActivity.rotationIcon.setImageDrawable(context.getDrawable(R.drawable.ic_screen_rotation_white_30dp))
                } else {
                    MainActivity.rotationTile.setBackground(context.getDrawable(R.drawable.dbl));
                    MainActivity.rotationIcon.setImageDrawable(context.getDrawable(R.drawable.ic_screen_lock_rotation_white_30dp))
                }
            } catch (e: Settings.SettingNotFoundException) {
                Log.d("CheckErr", e.toString())
            }
            // Unlike toggleBluetooth, this only reads the adapter state and leaves it unchanged. A
            // null adapter leaves the tile as it was.
            MainActivity.bluetoothAdapter?.let {
                if (it.isEnabled) {
                    MainActivity.bluetoothIcon.setImageDrawable(context.getDrawable(R.drawable.ic_bluetooth_audio_white_24dp))
                    LauncherData.applyAccentBackground(MainActivity.bluetoothTile, context)
                } else {
                    MainActivity.bluetoothIcon.setImageDrawable(context.getDrawable(R.drawable.ic_bluetooth_off_white_24dp))
                    MainActivity.bluetoothTile.setBackground(context.getDrawable(R.drawable.dbl));
                }
            }
            // The label depends only on whether actionCenterContent is VISIBLE. INVISIBLE and GONE
            // both pick the second string.
            if (MainActivity.actionCenterContent.visibility == View.VISIBLE) {
                MainActivity.expandLabel.setText(context.getString(R.string.vs))
            } else {
                MainActivity.expandLabel.setText(context.getString(R.string.do_t))
            }
            // The battery icon refresh is delegated last, after every other tile has been set.
            Win10_BatteryService.updateBatteryIcon(context)
        }

        /**
         * Returns true when the app may already write system settings. Otherwise it opens the
         * system write-settings page for this package and returns false at once. The user's choice
         * is not reported back, so callers must check again later.
         */
        @JvmStatic
        fun requestWriteSettings(context: Context): Boolean {
            val result: Boolean
            val canWrite = Settings.System.canWrite(context)
            if (canWrite) {
                result = true
            } else {
                val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
                intent.setData(Uri.parse("package:" + context.packageName))
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity,
                // such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                result = false
            }
            return result
        }

        /**
         * view_name names the one panel to keep. Every other panel listed here is hidden if it is
         * showing, and a name that matches none of them hides them all. The keyboard is always
         * hidden first, whatever the name.
         */
        @JvmStatic
        fun hidePanelsExcept(view_name: String) {
            val context = MainActivity.taskbarListLayout.context
            DragState.hideKeyboard(context, MainActivity.taskbarListLayout)
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE. The taskbar list slides left
            // by its own width over 1000 ms and is marked INVISIBLE right after the animation
            // starts.
            if (view_name != "layout_widget" && MainActivity.taskbarListLayout.visibility == 0) {
                val view = MainActivity.taskbarListLayout
                // The arguments come in type/value pairs for fromX, toX, fromY and toY. Type 0 is
                // Animation.ABSOLUTE, so the move runs in pixels from 0 to minus the view's width.
                val animate: Animation = TranslateAnimation(0, 0.0f, 0, -view.width.toFloat(), 0, 0.0f, 0, 0.0f)
                animate.duration = 1000
                view.startAnimation(animate)
                view.visibility = 4
            }
            if (view_name != "ll_quick_setting" && MainActivity.sliderPanelLayout.visibility == View.VISIBLE) {
                LauncherUtils.hidePanel(MainActivity.sliderPanelLayout)
            }
            if (view_name != "ll_notification" && MainActivity.actionCenterLayout.visibility == 0) {
                // The action centre is set INVISIBLE first, then slides right by its own width
                // over 200 ms, using the pixel-based constructor.
                val notipanel: View = MainActivity.actionCenterLayout
                notipanel.visibility = 4
                val animate: Animation = TranslateAnimation(0.0f, notipanel.width.toFloat(), 0.0f, 0.0f)
                animate.duration = 200
                notipanel.startAnimation(animate)
            }
            if (view_name != "ll_date" && MainActivity.calendarLayout.visibility == 0) {
                LauncherUtils.hidePanel(MainActivity.calendarLayout)
            }
            // These three popups are closed through LauncherUtils.closePopup without any
            // visibility check, whenever their name is not the one being kept.
            if (view_name != "layout_popup") {
                LauncherUtils.closePopup(MainActivity.startButton)
            }
            if (view_name != "layout_folder") {
                LauncherUtils.closePopup(MainActivity.appListPanel)
            }
            if (view_name != "layout_home_popup") {
                LauncherUtils.closePopup(MainActivity.popupMenu)
            }
            if (view_name != "ll_homeseach" && MainActivity.searchLayout.visibility == View.VISIBLE) {
                LauncherUtils.hidePanel(MainActivity.searchLayout)
            }
            if (view_name != "ll_homestart" && MainActivity.startMenuLayout.visibility == View.VISIBLE) {
                LauncherUtils.hidePanel(MainActivity.startMenuLayout)
            }
            // The widget popup tile and the recent-tasks panel are set GONE without animation, so
            // they also stop taking layout space.
            if (view_name != "layout_widget_popup" && MainActivity.screenTile.visibility == View.VISIBLE) {
                MainActivity.screenTile.visibility = View.GONE
            }
            if (view_name != "layout_multi_task" && MainActivity.recentTasksPanel.visibility == View.VISIBLE) {
                MainActivity.recentTasksPanel.visibility = View.GONE
            }
        }

        /**
         * showat picks the layout. "Icon" and "Folder" use the row-2 group bound to shortcut, and
         * "Home" uses the row-13 group. Any other value still makes the menu visible and sets x,
         * but no branch of the final when sets y, so the previous y stays.
         */
        @JvmStatic
        fun showPopupAt(startButton: View, showat: String, shortcut: FolderItem?, x: Int, y: Int) {
            // The anchor is stored as passed, before the half-cell shift below.
            DragState.anchorX = x
            DragState.anchorY = y
            LauncherData.selectedWidgetId = -1
            MainActivity.popupMenu.setClickable(true)
            val location = IntArray(2)
            val context = startButton.context
            startButton.getLocationOnScreen(location)
            var no_battery_holder: Boolean
            // These shadow the parameters, so from here on x and y are the item centre, half a
            // cell right of and below the passed point. For example, x=300 with cellWidth 160
            // becomes 380.
            val x = x + LauncherData.cellWidth / 2
            val y = y + LauncherData.cellHeight / 2
            if (showat == "Icon" || showat == "Folder") {
                MainActivity.sideMenuRow2.visibility = View.VISIBLE
                MainActivity.sideMenuRow13.visibility = View.GONE
                if (showat == "Icon") {
                    // System apps never show the uninstall row (action 6). The result also feeds the
                    // height calculation.
                    no_battery_holder = MultiWrapper.isPackageInstalled(MainActivity.popupMenu.context, shortcut!!.packageName)
                    MainActivity.sideMenuRow10.visibility = View.VISIBLE
                    MainActivity.sideMenuRow3.visibility = View.VISIBLE
                    MainActivity.sideMenuRow4.visibility = View.VISIBLE
                    MainActivity.sideMenuRow11.visibility = View.GONE
                    MainActivity.sideMenuRow12.visibility = View.GONE
                    if (no_battery_holder) {
                        MainActivity.sideMenuRow9.visibility = View.GONE
                    } else {
                        MainActivity.sideMenuRow9.visibility = View.VISIBLE
                    }
                    // DragState.isMarked chooses which of the paired rows 5 and 6 shows. For an
                    // icon, exactly one of them is visible.
                    if (DragState.isMarked(shortcut.packageName)) {
                        MainActivity.sideMenuRow5.visibility = View.GONE
                        MainActivity.sideMenuRow6.visibility = View.VISIBLE
                    } else {
                        MainActivity.sideMenuRow5.visibility = View.VISIBLE
                        MainActivity.sideMenuRow6.visibility = View.GONE
                    }
                    // In portrait both taskbar rows (7 and 8) are hidden. In landscape
                    // exactly one shows, chosen by LaunchTracker.
                    if (LauncherData.displayWidth < LauncherData.displayHeight) {
                        MainActivity.sideMenuRow7.visibility = View.GONE
                        MainActivity.sideMenuRow8.visibility = View.GONE
                    } else if (LaunchTracker.isTracked(shortcut.packageName)) {
                        MainActivity.sideMenuRow7.visibility = View.GONE
                        MainActivity.sideMenuRow8.visibility = View.VISIBLE
                    } else {
                        MainActivity.sideMenuRow7.visibility = View.VISIBLE
                        MainActivity.sideMenuRow8.visibility = View.GONE
                    }
                } else {
                    // A folder shows only rows 11 and 12 from this group and skips the install
                    // check.
                    MainActivity.sideMenuRow7.visibility = View.GONE
                    MainActivity.sideMenuRow5.visibility = View.GONE
                    MainActivity.sideMenuRow8.visibility = View.GONE
                    MainActivity.sideMenuRow6.visibility = View.GONE
                    MainActivity.sideMenuRow10.visibility = View.GONE
                    MainActivity.sideMenuRow3.visibility = View.GONE
                    MainActivity.sideMenuRow4.visibility = View.GONE
                    MainActivity.sideMenuRow9.visibility = View.GONE
                    MainActivity.sideMenuRow11.visibility = View.VISIBLE
                    MainActivity.sideMenuRow12.visibility = View.VISIBLE
                    no_battery_holder = true
                }
                // Listeners are rebound on every open so that each row acts on the current
                // shortcut, and the integer is the action code. shortcut!! above throws for "Icon"
                // with a null shortcut, while the "Folder" path passes shortcut to these listeners
                // unchecked.
                PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow3).setOnClickListener(AppShortcutClickListener(shortcut, 0))
                PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow9).setOnClickListener(AppShortcutClickListener(shortcut, 6))
                PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow11).setOnClickListener(AppShortcutClickListener(shortcut, 7))
                PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow12).setOnClickListener(ActionClickListener(shortcut, 9, context))
                PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow10).setOnClickListener(AppShortcutClickListener(shortcut, 8))
                PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow4).setOnClickListener(AppShortcutClickListener(shortcut, 1))
                PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow5).setOnClickListener(AppShortcutClickListener(shortcut, 2))
                PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow6).setOnClickListener(AppShortcutClickListener(shortcut, 3))
                PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow7).setOnClickListener(AppShortcutClickListener(shortcut, 4))
                PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow8).setOnClickListener(AppShortcutClickListener(shortcut, 5))
            } else {
                // Only the "Icon" height branch reads this flag, but Kotlin requires it to be
                // assigned on every path before that read.
                no_battery_holder = true
                if (showat == "Home") {
                    MainActivity.sideMenuRow2.visibility = View.GONE
                    MainActivity.sideMenuRow13.visibility = View.VISIBLE
                    PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow14).setOnClickListener(FolderClickListener(context, 0))
                    PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow15).setOnClickListener(FolderClickListener(context, 1))
                    PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow16).setOnClickListener(ActionRunner(9))
                    if (!LauncherData.lockHome) {
                        MainActivity.sideMenuTitle.text = context.getString(R.string.vg)
                    } else {
                        MainActivity.sideMenuTitle.text = context.getString(R.string.bq)
                    }
                    PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuRow17).setOnClickListener(FolderClickListener(context, 2))
                }
            }
            // The avatar row is bound with action 10 on every open, whatever showat is.
            PushDownAnim.setPushDownAnimTo(MainActivity.sideMenuAvatar).setOnClickListener(ActionRunner(10))
            MainActivity.popupMenu.visibility = View.VISIBLE
            // 200 dp is treated as the popup width. It opens to the right of the item centre when
            // it fits, otherwise it is shifted left. With density 2, displayWidth 1080 and
            // cellWidth 160: x=500 gives 500; x=700 gives 80+300=380; x=900 gives 500.
            if (LauncherData.displayWidth - x > DragState.dpToPx(200f)) {
                MainActivity.popupMenu.x = x.toFloat()
            } else if (LauncherData.displayWidth - DragState.dpToPx(200f) > x - LauncherData.cellWidth / 2.0f) {
                MainActivity.popupMenu.x = LauncherData.cellWidth / 2.0f + (x - DragState.dpToPx(200f)).toFloat()
            } else {
                // In this last case the popup's right edge ends exactly at the item centre.
                MainActivity.popupMenu.x = (x - DragState.dpToPx(200f)).toFloat()
            }
            // Each threshold is the popup's expected height. Each extra row adds 40 dp: 190 dp in
            // portrait with no battery row, 230 dp with it, and 40 dp more in landscape, where one
            // of sideMenuRow7 or sideMenuRow8 is shown. With enough room below, the top sits 10 dp
            // above the item centre; otherwise it is lifted by nearly that full height.
            when (showat) {
                "Icon" -> {
                    // Example with density 2, displayHeight 1920, portrait and no battery row:
                    // y=1000 leaves 920 px, more than 380, so y becomes 980. y=1700 leaves only
                    // 220, so y becomes 1700-360=1340.
                    if (LauncherData.displayWidth < LauncherData.displayHeight) {
                        if (no_battery_holder) {
                            if (LauncherData.displayHeight - y > DragState.dpToPx(190f)) {
                                MainActivity.popupMenu.y = (y - DragState.dpToPx(10f)).toFloat()
                            } else {
                                MainActivity.popupMenu.y = (y - DragState.dpToPx(180f)).toFloat()
                            }
                        } else {
                            if (LauncherData.displayHeight - y > DragState.dpToPx(230f)) {
                                MainActivity.popupMenu.y = (y - DragState.dpToPx(10f)).toFloat()
                            } else {
                                MainActivity.popupMenu.y = (y - DragState.dpToPx(220f)).toFloat()
                            }
                        }
                    } else {
                        if (no_battery_holder) {
                            if (LauncherData.displayHeight - y > DragState.dpToPx(230f)) {
                                MainActivity.popupMenu.y = (y - DragState.dpToPx(10f)).toFloat()
                            } else {
                                MainActivity.popupMenu.y = (y - DragState.dpToPx(220f)).toFloat()
                            }
                        } else {
                            if (LauncherData.displayHeight - y > DragState.dpToPx(270f)) {
                                MainActivity.popupMenu.y = (y - DragState.dpToPx(10f)).toFloat()
                            } else {
                                MainActivity.popupMenu.y = (y - DragState.dpToPx(260f)).toFloat()
                            }
                        }
                    }
                }
                "Folder" -> {
                    // A folder menu is treated as 130 dp tall. With room below, its top sits 10 dp
                    // above the centre; otherwise it is lifted by 90 dp.
                    if (LauncherData.displayHeight - y > DragState.dpToPx(130f)) {
                        MainActivity.popupMenu.y = (y - DragState.dpToPx(10f)).toFloat()
                    } else {
                        MainActivity.popupMenu.y = (y - DragState.dpToPx(90f)).toFloat()
                    }
                }
                "Home" -> {
                    // The home menu's top sits 30 dp above the point when 180 dp fit below it.
                    // Otherwise it is lifted by the full 180 dp.
                    if (LauncherData.displayHeight - y > DragState.dpToPx(180f)) {
                        MainActivity.popupMenu.y = (y - DragState.dpToPx(30f)).toFloat()
                    } else {
                        MainActivity.popupMenu.y = (y - DragState.dpToPx(180f)).toFloat()
                    }
                }
            }
        }

        /**
         * Maps a single-bit flag from 1 to 256 to its bit position, so 32 gives 5. Zero, values
         * above 256 and combined flags such as 3 throw.
         */
        fun toBitmaskIndex(type: Int): Int {
            when (type) {
                1 -> return 0
                2 -> return 1
                4 -> return 2
                8 -> return 3
                16 -> return 4
                32 -> return 5
                64 -> return 6
                128 -> return 7
                256 -> return 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }
        fun getJavaClass(_this: ClassBasedDeclarationContainer): Class<*> = _this.jClass

        /**
         * Gives the boxed Java class for a primitive: Int::class has the primitive int as its Java
         * class and yields java.lang.Integer. Non-primitive classes come back unchanged. The
         * receiver must be a ClassReference, or the cast throws ClassCastException.
         */
        fun toWrapperClass(_this: KClass<*>): Class<*> {
            val jClass = (_this as ClassReference).jClass
            if (!jClass.isPrimitive) {
                return jClass
            }
            // For primitives, Class.getName returns the keyword itself, such as "int" or "void",
            // which is what these branches match.
            return when (jClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
        }

        /**
         * Expects min <= max. If min is above max, any value below min returns min and every other
         * value returns max. With normal bounds, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10)
         * gives 0.
         */
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
              return min
            } else if (value > max) {
              return max
            } else {
                return value
            }
        }

        /**
         * Reads an int count followed by one UTF string and one boolean per entry, turning each
         * pair into a UriEntry. Null bytes, or a count of zero or less, give an empty UriList.
         */
        fun deserializeUriList(bytes: ByteArray?): UriList {
            val arrayList = UriList()
            if (bytes != null) {
                val byteArrayInputStream = ByteArrayInputStream(bytes)
                var objectInputStream: ObjectInputStream? = null
                try {
                    // The ObjectInputStream constructor reads and checks a stream header, so the
                    // bytes must come from an ObjectOutputStream. A bad header ends up in the
                    // IOException handler.
                    objectInputStream = ObjectInputStream(byteArrayInputStream)
                    var readInt = objectInputStream.readInt()
                    while (readInt > 0) {
                        arrayList.entries.add(UriEntry(Uri.parse(objectInputStream.readUTF()), objectInputStream.readBoolean()))
                        readInt--
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Both streams are closed in finally, each inside its own try, so a failing
                    // close is only logged.
                    if (objectInputStream != null) {
                        try {
                            objectInputStream.close()
                        } catch (e2: IOException) {
                            e2.printStackTrace()
                        }

                    }
                    try {
                        byteArrayInputStream.close()
                    } catch (e2: IOException) {
                        e2.printStackTrace()
                    }
                }

            }
            return arrayList
        }

        /**
         * For a single element, a lookup by its own key returns the element and any other key
         * returns null.
         */
        fun getElementByKey(_this: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? = if (_this.key == key) _this else null

        /**
         * Runs a chain of early-return checks and asks AdDebugLogUpdater for an update only when
         * all pass. n8.a.p() must be true, developer options must be on, and debug logging must
         * not already be enabled.
         */
        fun updateAdDebugLogging(context: Context) {
            val canCaptureDebuggableAdSources : Boolean = (n8.a.p() as Boolean)
            if (!canCaptureDebuggableAdSources) {
                return
            }
            val isDebugSettingEnabled: Boolean
            isDebugSettingEnabled =
                try {
                    // DEVELOPMENT_SETTINGS_ENABLED defaults to 0 when missing, so an absent
                    // setting counts as off. Any failure to read it is logged as a warning and
                    // ends the method.
                    val debugSetting = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
                    debugSetting != 0
                } catch (e: Exception) {
                    AdLog.warn("Fail to determine debug setting.", e)
                    return
                }
            if (!isDebugSettingEnabled) {
                return
            }
            // The flag is read inside a block synchronized on JsonFields.lock, so the read waits
            // for any current holder of that lock.
            val isDebugLogEnabled : Boolean = synchronized(JsonFields.lock) { JsonFields.debugLoggingEnabled }
            if (isDebugLogEnabled) {
                return
            }
            // The update is started before the info line is logged. Its result then goes to kx.k
            // together with a label naming the call.
            val update = AdDebugLogUpdater(context).updateEnablement()
            AdLog.info("Updating ad debug logging enablement.")
            kx.k(update, "AdDebugLogUpdater.updateEnablement")
        }

        /**
         * Writes a presence marker before the value: 1 followed by the Parcelable's own data, or
         * just 0 for null. A reader must consume that int first and read the value only after a 1.
         * writeToParcel receives flags 0.
         */
        fun writeParcelable(dest: Parcel, value: Parcelable?) {
            if (value != null) {
                dest.writeInt(1)
                value.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }

        /**
         * Maps codes 0 to 4 to 1 to 5. Code 5 maps to 6 only on API 30 and above; below that, and
         * for any unknown code, it throws IllegalArgumentException.
         */
        fun networkTypeFromInt(networkType: Int): Int =
            when (networkType) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 ->
                   if (Build.VERSION.SDK_INT >= 30) {
                       6
                    } else {
                       throw IllegalArgumentException("Could not convert $networkType to NetworkType")
                    }
                else -> throw IllegalArgumentException("Could not convert $networkType to NetworkType")
            }

        /**
         * Shifts codes 0 to 5 up by one, and any other code throws.
         */
        fun workStateFromInt(state: Int): Int =
            when (state) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException("Could not convert $state to State")
            }

        /**
         * Returns the ordinal from EnumOrdinals.ordinalOf unchanged when it is 0 to 5. Any other
         * ordinal throws, with StringUtils.describe(state) in the message.
         */
        fun stateToInt(state: Int): Int =
            when (EnumOrdinals.ordinalOf(state)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw IllegalArgumentException("Could not convert " + StringUtils.describe(state) + " to int")
            }

        /**
         * Maps 0 to 1 and 1 to 2, and any other code throws.
         */
        fun outOfQuotaPolicyFromInt(policy: Int): Int =
            when (policy) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $policy to OutOfQuotaPolicy")
            }

        /**
         * Uses the same mapping as outOfQuotaPolicyFromInt, with its own error message.
         */
        fun backoffPolicyFromInt(policy: Int): Int =
            when (policy) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $policy to BackoffPolicy")
            }

        /**
         * Tries the public Trace.isEnabled first. When that method or class is missing at runtime,
         * it falls back to reflection on Trace.isTagEnabled with TRACE_TAG_APP and caches both
         * lookups in the companion fields.
         */
        fun isTraceEnabled(): Boolean {
            try {
                // The direct call is made only while no reflective method is cached. After the
                // first fallback, every later call goes straight to reflection.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }

            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    // Long::class.java is the primitive long class, which matches the
                    // isTagEnabled(long) signature.
                    val parameterType = arrayOf(Long::class.java)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", *parameterType)
                }

                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled arrives wrapped. Its cause is rethrown
                // as is when it is a RuntimeException and wrapped in one otherwise. Any other
                // reflection failure is logged at verbose level and reported as tracing off.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                } else {
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                    return false
                }
            }
        }

        /**
         * Returns only the time, in the form "hh:mm a", when timeMillis falls on today's date.
         * Otherwise it returns the time followed by dd/MM/yyyy. Formatting uses the default time
         * zone and locale.
         */
        @JvmStatic
        fun formatTime(timeMillis: Long): String {
            val userFormat: DateFormat = SimpleDateFormat("hh:mm a dd/MM/yyyy")
            val sdfno: DateFormat = SimpleDateFormat("hh:mm a")
            val inputText: String = SimpleDateFormat("dd/MM/yyyy").format(Date(timeMillis))
            // The comparison is made on the formatted dd/MM/yyyy strings, so any moment within the
            // current calendar day counts as today.
            val date = SimpleDateFormat("dd/MM/yyyy").format(Date())
            return when {
                inputText == date ->
                    sdfno.format(Date(timeMillis))
                else ->
                    userFormat.format(Date(timeMillis))
            }
        }

        /**
         * When the remote flag under P7.Q5 is true and context is non-null, OfflineUpload.db is
         * deleted. The three stores are then fetched with context, which may be null. Two d calls
         * follow, false then true, each under the Rt class monitor, then g and m.
         */
        fun clearStorageOnIdle(context: Context?) {
            val configKey: K7 = P7.Q5
            if ((RemoteConfigHolder.instance.flags.get(configKey) as Boolean) && context != null) {
                context.deleteDatabase("OfflineUpload.db")
            }
            try {
                val uploadStore: Qt = Rt.f(context)
                val cacheStore: St = St.f(context)
                val queueStore: Tt = Tt.e(context)
                synchronized(Rt::class.java) { uploadStore.d(false) }
                synchronized(Rt::class.java) { uploadStore.d(true) }
                cacheStore.g()
                queueStore.m()
            } catch (exception: IOException) {
                // An IOException from any of the store calls is reported under this label and not
                // rethrown, so the method always returns normally for that case.
                AdsGlobals.instance.exceptionReporter.report("clearStorageOnIdlessMode", exception)
            }

        }

        /**
         * Returns a new Bundle containing the preference settings parsed from the given
         * configInfo string.
         *
         * @param context The Context to use when loading shared preferences from the
         *   settings.
         * @param configInfo A JSON string representing the preference settings to
         *   load.
         * @return A Bundle containing the loaded preference settings, or an empty
         *  Bundle if the given configInfo is null or empty.
         */
        fun parsePreferencesBundle(context: Context, configInfo: String?): Bundle {
            // A null or empty string, and JSON that does not parse as an array, both leave mapping
            // null. Parse errors are logged.
            val mapping = if (!TextUtils.isEmpty(configInfo)) {
                try {
                    JSONArray(configInfo)
                } catch (e: JSONException) {
                    AdLog.error("JSON parsing error", e)
                    null
                }
            } else null

            return if (mapping == null) {
                // In that case the method returns the shared Bundle.EMPTY instance rather than a
                // new Bundle.
                Bundle.EMPTY
            } else {
                val configInfoBundle: Bundle = Bundle()
                for (i: Int in 0 until mapping.length()) {
                    // Each element is an object with "bk", the key used in the result, "sk", the
                    // preference location, and "type". A missing type reads as -1.
                    val pair = mapping.optJSONObject(i)
                    val bundleKey = pair.optString("bk")
                    val preferenceKey = pair.optString("sk")
                    val preferenceType = pair.optInt("type", -1)
                    val value: Int
                    // JSON types 0, 1 and 2 select string, number and boolean. They are renumbered
                    // to 1, 2 and 3 so that 0 can mark an unknown type, and entries with empty
                    // keys or an unknown type are skipped.
                    when (preferenceType) {
                        0 -> value = 1
                        1 -> value = 2
                        2 -> value = 3
                        else -> value = 0
                    }
                    if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(preferenceKey) && value != 0) {
                        // Only a parts list of one or two elements is used. One part is a key in
                        // the default shared preferences, and two parts are a preferences file
                        // name and a key in that file. Any other count leaves the value null and
                        // skips the entry.
                        val preferenceKeyParts: List<*> = ws.p(su('/')).s(preferenceKey)
                        var preferenceValue: Any? = null
                        if (preferenceKeyParts.size <= 2 && !preferenceKeyParts.isEmpty()) {
                            val sharedPreferences: SharedPreferences
                            val key: String?
                            if (preferenceKeyParts.size == 1) {
                                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                                key = preferenceKeyParts.get(0) as String?
                            } else {
                                // Mode 0 is Context.MODE_PRIVATE.
                                sharedPreferences = context.getSharedPreferences(preferenceKeyParts.get(0) as String?, 0)
                                key = preferenceKeyParts.get(1) as String?
                            }
                            // getAll returns each stored value with its own type, and a missing
                            // key gives null, which skips the entry.
                            preferenceValue = sharedPreferences.getAll().get(key)
                        }
                        if (preferenceValue != null) {
                            // A value is copied only when its stored type matches the requested
                            // kind; a String under JSON type 1, for instance, is dropped silently.
                            // Numbers keep their stored width, with Int, Long and Float each going
                            // through their own put method.
                            when (value) {
                                1 -> if (preferenceValue is String) {
                                    configInfoBundle.putString(bundleKey, preferenceValue as? String)
                                }
                                2 -> if (preferenceValue is Int) {
                                    configInfoBundle.putInt(bundleKey, preferenceValue as? Int ?: 0)
                                } else if (preferenceValue is Long) {
                                    configInfoBundle.putLong(bundleKey, preferenceValue as? Long ?: 0)
                                } else if (preferenceValue is Float) {
                                    configInfoBundle.putFloat(bundleKey, preferenceValue as? Float ?: 0f)
                                }
                                3 -> if (preferenceValue is Boolean) {
                                    configInfoBundle.putBoolean(bundleKey, preferenceValue as? Boolean ?: false)
                                }
                            }
                        }
                    }
                }
                configInfoBundle
            }
        }

    }

    abstract fun canDrag(): Boolean

    abstract fun clampViewPositionHorizontal(child: View, dx: Int): Int

    abstract fun clampViewPositionVertical(child: View, dy: Int): Int

    abstract fun createIntent(context: Context, shortcut: Parcelable): Intent

    /**
     * The default returns null, so no TransitionOptions are supplied unless a subclass overrides
     * this.
     */
    open fun createOptions(receiverType: Context, shortcut: Parcelable): TransitionOptions? = null

    abstract fun handleResult(resultCode: Int, data: Intent?): Any?

    open fun getDefaultDepth(): Int = 0

    open fun getViewOffset(v: View): Int = 0

    abstract fun findViewById(id: Int): View?

    abstract fun onDragStateChanged(state: Int)

    abstract fun onEdgeStateChanged(edgeFlags: Int)

    /**
     * The scroll and capture notifications default to no-ops, so subclasses override only the ones
     * they use.
     */
    open fun onScrollChanged(left: Int, top: Int) {}

    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int, save: Int, dy: Int)

    abstract fun onError(exception: Throwable)

    abstract fun onFling(releasedChild: View, velocityX: Float, velocityY: Float)

    abstract fun setListener(listener: ResponseSink)

    abstract fun setTypefaceStyle(tf: Typeface, style: Boolean)

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean
}
