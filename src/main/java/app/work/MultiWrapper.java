/*
 * Bundles many unrelated adapters in one class. The kind field and the constructor used pick what
 * delegate holds, and each instance method casts delegate to the type it needs, so an instance
 * supports only the methods that match how it was built. Static helpers edit the desktop shortcut
 * grid, which lives in the shared LauncherData.shortcuts list and is mirrored in the data_shortcut
 * table and LauncherData.folderEntries. Other members turn calendar values into text, send a
 * parcel over a binder, hand out job scheduler ids from WorkDatabase, and route activity results,
 * menu callbacks and overlay events.
 */
package app.work;

import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.work.impl.WorkDatabase;

import app.fragment.Disposable;
import androidx.fragment.app.Fragment;
import app.fragment.FragmentActivityHost;
import app.fragment.FragmentHostActivity;
import app.fragment.PendingActivityRequest;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.access.MenuItemHandler;
import app.access.ViewEventListener;
import app.ads.RemoteConfigHolder;
import app.binder.BinderCallbackHolder;
import app.binder.BinderStubHolder;
import app.boundary.LaunchTracker;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import app.compat.SwipeListener;
import data.LauncherData;
import app.format.CharSequenceFormatter;
import app.format.DayFormatter;
import app.gms.ParcelableResult;
import app.handler.HandlerCallback;
import app.http.DigestUtils;
import app.http.JsonFields;
import app.http.ResponseSink;
import app.icon.IconHolder;
import app.launcher.FolderEntry;
import app.launcher.FolderItem;
import app.launcher.MessageThread;
import app.launcher.ShortcutLoader;
import app.model.PreferenceEntry;
import app.overlay.OverlayTracker;
import app.parcel.ParcelState;
import kotlin.jvm.internal.Intrinsics;
import app.reflect.KClassHolder;
import app.reflect.ReflectionHelper;
import app.result.ActivityResultData;
import app.result.BillingListener;
import app.spec.WorkSpecHolder;
import app.status.WorkStatusListener;
import app.status.WorkStatusWrapper;
import app.tasks.TaskCompletionHolder;
import app.text.StringUtils;
import app.view.ContentInfoProvider;
import app.view.ContentInfoWrapper;
import app.view.ViewSupport;
import app.webkit.WebViewHolder;
import app.util.LauncherUtils;

public class MultiWrapper implements ViewEventListener, WorkStatusListener, ContentInfoProvider, ResponseSink, BillingListener, SwipeListener, WorkSpecHolder, DayFormatter, CharSequenceFormatter, WebViewHolder, MenuBuilder.Callback {
    public static MultiWrapper sInstance;
    /**
     * Set only by the first getInstance call; later calls do not replace it.
     */
    public static Context sAppContext;
    /**
     * Cache that getInstance creates once and then returns on every later call.
     */
    public static MultiWrapper sHelper;
    public final int kind;
    /**
     * Untyped target of every instance method; its real type depends on kind, and a call that does
     * not match it fails at the cast.
     */
    public Object delegate;

    /**
     * Leaves delegate null; getInstance fills it in right after construction.
     */
    public MultiWrapper(int kind, boolean noDelegate) {
        this.kind = kind;
    }

    public MultiWrapper(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    @Override
    public ContentInfoWrapper buildContent() {
        // Assumes delegate is a ContentInfo.Builder; the built ContentInfo is wrapped twice before
        // it is returned.
        return new ContentInfoWrapper(new WorkStatusWrapper(((ContentInfo.Builder) this.delegate).build()));
    }

    public MultiWrapper(int kind) {
        this.kind = kind;
        // Kind 10 gets a MenuItemHandler bound to this wrapper. Kind 15 gets a plain object and a
        // main-looper Handler whose callback wraps this. Kind 26 gets the month-and-year formatter
        // used by format(CalendarDay). Every other kind gets a ConcurrentHashMap. The Handler and
        // the AtomicInteger are created but stored in no field.
        if (kind != 10) {
            if (kind == 15) {
                this.delegate = new Object();
                new Handler(Looper.getMainLooper(), new HandlerCallback(this));
                return;
            } else if (kind != 26) {
                this.delegate = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
            } else {
                // LLLL is the stand-alone full month name and yyyy the year, both in the locale
                // that is the default when the wrapper is built.
                this.delegate = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
                return;
            }
        }
        this.delegate = new MenuItemHandler(this);
    }

    public MultiWrapper(Calendar calendar) {
        this.kind = 25;
        // Reading DAY_OF_WEEK (field 7) makes the Calendar compute its fields; the value is
        // dropped, and formatIndex later reuses this same Calendar.
        calendar.get(7);
        this.delegate = calendar;
    }


    public MultiWrapper(ViewModelStore viewModelStore, N_2 factory) {
        this.kind = 18;
        // Kotlin intrinsics null-check both arguments and name the failing parameter in the
        // exception.
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        f0.a_2 creationExtras = f0.a_2.b;
        Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        // getViewModel later asks this object for view models by key.
        sr viewModelProvider = new sr(viewModelStore, factory, creationExtras);
        this.delegate = viewModelProvider;
    }

    public MultiWrapper(Context context, GestureDetector.SimpleOnGestureListener simpleOnGestureListener) {
        this.kind = 8;
        this.delegate = new GestureDetector(context, simpleOnGestureListener, null);
    }

    public MultiWrapper(EditText editText) {
        this.kind = 16;
        this.delegate = new IconHolder(editText);
    }

    public MultiWrapper(ClipData data, int source) {
        this.kind = 7;
        this.delegate = F2.a_2.k(data, source);
    }

    /**
     * Removes the shortcut at one grid position. It does nothing unless the database helper, the
     * shortcut list and the desktop adapter all exist, and position must index an occupied slot,
     * because its item is read before anything is deleted.
     */
    public static void removeShortcut(int position) {
        int index = 0;
        if (LauncherData.dbHelper != null) {
            ArrayList arrayList = LauncherData.shortcuts;
            if (arrayList != null && LauncherData.desktopAdapter != null) {
                ((FolderItem) arrayList.get(position)).getClass();
                // This is the same key, built from the package name and "null", that addShortcut
                // stores as keyShortcutApp, so the delete selects that row.
                String key = StringUtils.appendAllStrings(new StringBuilder(), LauncherData.shortcuts.get(position).packageName, "null");
                LauncherData.dbHelper.deleteShortcut(key);
                // Only the first folder entry with this key is removed; the loop stops after one
                // match.
                while (true) {
                    ArrayList entries = LauncherData.folderEntries;
                    if (index >= entries.size()) {
                        break;
                    }
                    if (((FolderEntry) entries.get(index)).key.equals(key)) {
                        entries.remove(index);
                        break;
                    }
                    index++;
                }
                // The slot is set to null instead of being removed, so every other shortcut keeps
                // its index, which is its grid position.
                LauncherData.shortcuts.set(position, null);
                // The desktop is redrawn and both popups are closed only after the list, the table
                // and the folder entries are all updated.
                LauncherData.desktopAdapter.notifyDataSetChanged();
                LinearLayout linearLayout = MainActivity.startButton;
                if (linearLayout != null) {
                    LauncherUtils.closePopup(linearLayout);
                }
                LinearLayout linearLayout2 = MainActivity.popupMenu;
                if (linearLayout2 != null) {
                    LauncherUtils.closePopup(linearLayout2);
                }
            }
        }
    }

    /**
     * Returns true only when an occupied slot holds packageName and userHandle is the literal
     * string "null", the only handle addShortcut stores. Any other userHandle, or a null list,
     * gives false.
     */
    public static boolean hasShortcut(String packageName, String userHandle) {
        ArrayList arrayList = LauncherData.shortcuts;
        boolean found = false;
        if (arrayList == null) {
            return false;
        }
        int index = 0;
        while (true) {
            ArrayList shortcuts = LauncherData.shortcuts;
            if (index >= shortcuts.size()) {
                return found;
            }
            if (shortcuts.get(index) != null && ((FolderItem) shortcuts.get(index)).packageName.equals(packageName)) {
                ((FolderItem) shortcuts.get(index)).getClass();
                if ("null".equals(userHandle)) {
                    return true;
                }
            }
            index++;
        }
    }

    /**
     * Scans every installed application with no early exit and returns true if one whose flags
     * have bit 1 set has this package name; apps without that bit never count.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        for (ApplicationInfo applicationInfo : context.getPackageManager().getInstalledApplications(128)) {
            if ((applicationInfo.flags & 1) == 1 && packageName.equals(applicationInfo.packageName)) {
                installed = true;
            }
        }
        return installed;
    }

    /**
     * Places folderItem in the first free grid slot, saves that slot to data_shortcut, then
     * redraws the desktop and shows a toast. Nothing happens when desktopAdapter is null; with no
     * shortcut list or no database helper, the no-room toast is shown.
     */
    public static void addShortcut(FolderItem folderItem) {
        boolean added;
        if (LauncherData.desktopAdapter != null) {
            if (LauncherData.shortcuts == null || LauncherData.dbHelper == null) {
                added = false;
            } else {
                boolean searching = true;
                added = false;
                int nextSlot = 0;
                // Look for the first free slot; an occupied slot moves the search one row further down
                for (int column = 0; column < LauncherData.columnCount && searching; column++) {
                    int slot = 0;
                    while (true) {
                        ArrayList shortcuts = LauncherData.shortcuts;
                        if (slot >= shortcuts.size()) {
                            break;
                        }
                        // A slot is checked only when it is the current column's index or the slot
                        // one row below the last occupied one. Example with columnCount 4 and
                        // slots 0 and 4 taken: column 0 checks slot 0 (taken, nextSlot becomes 4),
                        // then slot 4 (taken, nextSlot becomes 8), then slot 8, which is free and
                        // gets the item.
                        if (slot == nextSlot || slot == column) {
                            if (shortcuts.get(slot) == null) {
                                shortcuts.set(slot, folderItem);
                                ((FolderItem) shortcuts.get(slot)).getClass();
                                SQLiteOpenHelper shortcutDb = LauncherData.dbHelper;
                                // The slot index is stored as text, so the grid position can be
                                // rebuilt from the table.
                                String number = String.valueOf(slot);
                                String key = StringUtils.appendAllStrings(new StringBuilder(), ((FolderItem) shortcuts.get(slot)).packageName, "null");
                                String packageName = ((FolderItem) shortcuts.get(slot)).packageName;
                                SQLiteDatabase writableDatabase = shortcutDb.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("number_shortcut", number);
                                values.put("keyShortcutApp", key);
                                values.put("typeShortcutApp", "Icon");
                                values.put("packageName", packageName);
                                values.put("userHandle", "null");
                                writableDatabase.insert("data_shortcut", null, values);
                                // The database is closed right after the single insert.
                                writableDatabase.close();
                                added = true;
                                searching = false;
                                // Clearing searching and breaking stops both loops, so the item is
                                // placed only once.
                                break;
                            }
                            nextSlot = LauncherData.columnCount + slot;
                        }
                        slot++;
                    }
                }
            }
            if (added) {
                LauncherData.desktopAdapter.notifyDataSetChanged();
                // Both toasts use the start button's context, so MainActivity.startButton must
                // exist whenever desktopAdapter does.
                Toast.makeText(MainActivity.startButton.getContext(), MainActivity.startButton.getContext().getString(R.string.added_to_desktop), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MainActivity.startButton.getContext(), MainActivity.startButton.getContext().getString(R.string.no_room_on_desktop), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Linear search for the first app with this package name. It returns a new IconHolder carrying
     * that app's icon and label, or null when no app matches.
     */
    public static IconHolder findApp(String packageName) {
        for (int index = 0; index < LauncherData.apps.size(); index++) {
            if (LauncherData.apps.get(index).packageName.equals(packageName)) {
                Drawable icon = LauncherData.apps.get(index).icon;
                String label = LauncherData.apps.get(index).label;
                LauncherData.apps.get(index).getClass();
                IconHolder iconHolder = new IconHolder(19);
                iconHolder.icon = icon;
                iconHolder.label = label;
                return iconHolder;
            }
        }
        return null;
    }

    /**
     * Lazily creates one shared helper of kind 17 whose delegate is the result of running a
     * ShortcutLoader. The context is stored only on that first call, and later contexts are
     * ignored.
     */
    public static MultiWrapper getInstance(Context context) {
        MultiWrapper helper = sHelper;
        if (helper == null) {
            helper = new MultiWrapper(17, false);
            helper.delegate = new ShortcutLoader().execute();
            sAppContext = context;
            sHelper = helper;
        }
        return helper;
    }

    public static void runInBackground(String first, String second) {
        // Each call starts its own thread; calls are neither queued nor joined.
        new MessageThread(first, second).start();
    }

    @Override
    public boolean slideOut(View view) {
        // Requires delegate to be a SwipeDismissBehavior; when its r check fails, the view is left
        // where it is.
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.delegate;
        if (!swipeDismissBehavior.r(view)) {
            return false;
        }
        WeakHashMap viewMap = ViewSupport.viewMap;
        boolean isRtl = view.getLayoutDirection() == 1;
        int swipeDirection = swipeDismissBehavior.d;
        // Moves the view a full width off screen: to the left when d is 0 in a right-to-left
        // layout or 1 in a left-to-right one, and to the right otherwise. Example: a 300-pixel
        // view with d 1 in a left-to-right layout is offset by -300.
        view.offsetLeftAndRight((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
        // Hides the view at once, with no animation.
        view.setAlpha(0.0f);
        return true;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // obj must be a BinderCallbackHolder and obj2 a TaskCompletionHolder; delegate is the
            // optional ParcelableResult to send.
            BinderCallbackHolder binderCallbackHolder = (BinderCallbackHolder) obj;
            TaskCompletionHolder taskCompletionHolder = (TaskCompletionHolder) obj2;
            BinderStubHolder binderStubHolder = (BinderStubHolder) binderCallbackHolder.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(binderStubHolder.n);
            int parcelState = ParcelState.value;
            // Writes a 0 marker for a null result, or 1 followed by the parcel form, so the
            // receiver can tell the two cases apart.
            if (((ParcelableResult) this.delegate) == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                ParcelableResult parcelableResult = (ParcelableResult) this.delegate;
                parcelableResult.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 makes the binder call one-way, which is why no reply parcel is passed;
                // the finally block recycles the parcel even when the call throws.
                binderStubHolder.m.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task completes with null only after the transaction has been sent; any failure
            // skips this step and is rethrown.
            taskCompletionHolder.task.setResult(null);
        } catch (Throwable th) {
            // Checked exceptions from transact pass through unchanged without being declared.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to E is unchecked and erased, so the original throwable is thrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable th) throws E {
        throw (E) th;
    }

    @Override
    public CharSequence formatIndex(int index) {
        // Changes the shared Calendar from the kind 25 constructor. index follows Calendar's day
        // numbering, so 1 gives Sunday's short name, for example "Sun" in an English locale.
        Calendar cal = (Calendar) delegate;
        cal.set(Calendar.DAY_OF_WEEK, index);
        return cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
    }

    @Override
    public CharSequence format(CalendarDay month) {
        // Uses the formatter made for kind 26.
        return ((SimpleDateFormat) this.delegate).format(month.getDate());
    }

    @Override
    public void setContentExtras(Bundle bundle) {
        F2.a_2.x((ContentInfo.Builder) this.delegate, bundle);
    }

    @Override
    public void setContentLinkUri(Uri uri) {
        F2.a_2.w((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public void setContentSource(int flags) {
        F2.a_2.v((ContentInfo.Builder) this.delegate, flags);
    }

    @Override
    public void dispose() {
        ((Disposable) this.delegate).dispose();
    }

    @Override
    public void writeParams(JsonWriter writer) throws IOException {
        Object lock = JsonFields.lock;
        writer.name("params").beginObject();
        byte[] body = (byte[]) this.delegate;
        int length = body.length;
        // Base64.DEFAULT breaks lines every 76 characters, so the digest covers
        // those line breaks too.
        String encoded = Base64.encodeToString(body, Base64.DEFAULT);
        // The cut-off is checked against the raw byte count, not the encoded length. Example: a
        // 12000-byte body yields bodydigest and bodylength 12000 but no body. If the digest comes
        // back null, only bodylength is written.
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            String digest = DigestUtils.digest(encoded, "MD5");
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    public boolean onResultReceived(int action, int extra, Bundle bundle) {
        return false;
    }

    public AccessibilityNodeInfoCompat getFirstFragment(int id) {
        return null;
    }

    public AccessibilityNodeInfoCompat getLastFragment(int id) {
        return null;
    }

    /**
     * Builds the default key from a Kotlin-style class name and asks the delegate made by the
     * ViewModelStore constructor for the view model.
     */
    public ViewModel getViewModel(Class cls) {
        String canonicalName;
        KClassHolder kClass = ReflectionHelper.kotlinClass(cls);
        Class jClass = kClass.jClass;
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            // An array class is named kotlin.Array. For a primitive component, the name is instead
            // that component's classNames entry plus "Array", when such an entry exists.
            if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String str = KClassHolder.classNames.get(componentType.getName());
                    canonicalName = str != null ? str.concat("Array") : null;
                    if (canonicalName == null) {
                        canonicalName = "kotlin.Array";
                    }
                } else {
                    canonicalName = "kotlin.Array";
                }
            } else {
                String str2 = KClassHolder.classNames.get(jClass.getName());
                // A class that is not an array uses its classNames entry when there is one,
                // otherwise its Java canonical name.
                canonicalName = str2 == null ? jClass.getCanonicalName() : str2;
            }
        } else {
            canonicalName = null;
        }
        // Local and anonymous classes get no name here, so no key can be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        return ((sr) delegate).f(kClass, key);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Requires delegate to be an ActionMenuView; when no callback is set, the forward is
        // skipped.
        MenuBuilder.Callback menuBuilderCallback = (MenuBuilder.Callback) menuViewField("mMenuBuilderCallback");
        if (menuBuilderCallback != null) {
            menuBuilderCallback.onMenuModeChange(menu);
        }
    }

    /**
     * Hands the item to the menu view's click listener. Returns false if there is no listener or it
     * does not take the item.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ActionMenuView.OnMenuItemClickListener clickListener = (ActionMenuView.OnMenuItemClickListener) menuViewField("mOnMenuItemClickListener");
        if (clickListener == null) {
            return false;
        }
        return clickListener.onMenuItemClick(menuItem);
    }

    /** AppCompat 1.1.0 keeps ActionMenuView's callbacks package-private, so they are read by reflection. */
    private Object menuViewField(String name) {
        try {
            Field field = ActionMenuView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this.delegate);
        } catch (ReflectiveOperationException e) {
            // A reflection failure, such as a missing field, becomes an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the activity's theme only when the attribute resolves to a nonzero resource id;
     * otherwise the theme is left as it is.
     */
    public void applyThemeColor(Resources.Theme theme, TypedValue typedValue) {
        int resourceId = 2130903978;
        if (theme.resolveAttribute(2130903978, typedValue, true) && (resourceId = typedValue.resourceId) != 0) {
            ((MainActivity) this.delegate).setTheme(resourceId);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kind 14 handles a billing result; every other kind delivers a result to a fragment.
        switch (this.kind) {
            case 14:
                ActivityResultData billingResult = (ActivityResultData) obj;
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
                proxyBillingActivityV2.getClass();
                Intent intent = billingResult.data;
                int responseCode = n0_2.b(intent, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = proxyBillingActivityV2.G;
                if (resultReceiver != null) {
                    // The receiver gets the response code parsed from the intent and the intent's
                    // extras, or null extras when there is no intent.
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = billingResult.resultCode;
                // Logs unless the activity returned RESULT_OK (-1) and the response code is 0.
                if (resultCode != -1 || responseCode != 0) {
                    n0_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }
                // The proxy activity is finished in every case, whether or not the log was
                // written.
                proxyBillingActivityV2.finish();
                return;
            default:
                ActivityResultData activityResultData = (ActivityResultData) obj;
                FragmentActivityHost fragmentActivityHost = (FragmentActivityHost) this.delegate;
                // Requests are taken oldest first, so results must arrive in the order their
                // activities were launched.
                PendingActivityRequest pendingActivityRequest = (PendingActivityRequest) fragmentActivityHost.launchedFragments.pollFirst();
                if (pendingActivityRequest == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                    return;
                }
                O0.i fragmentStore = fragmentActivityHost.fragmentStore;
                String who = pendingActivityRequest.who;
                // The fragment is looked up by its who identifier; a fragment that is gone gets a
                // warning instead of the result.
                Fragment fragment = fragmentStore.d(who);
                if (fragment == null) {
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment ".concat(who));
                    return;
                } else {
                    fragment.onActivityResult(pendingActivityRequest.requestCode, activityResultData.resultCode, activityResultData.data);
                    return;
                }
        }
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Each object from the factory is passed through LaunchTracker.castTo together with the
        // boundary interface the caller expects.
        return (StaticsBoundaryInterface) LaunchTracker.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) LaunchTracker.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Runs the host's pending fragment transactions now; delegate must be a FragmentHostActivity.
     */
    public void flushPendingTransactions() {
        ((FragmentHostActivity) this.delegate).fragmentManager.execPendingActions();
    }

    /**
     * Hands out the next job scheduler id and advances the stored counter. The class-wide lock
     * keeps two callers in this process from reading the same value.
     */
    public int nextJobSchedulerId(int maxId) {
        int result;
        synchronized (MultiWrapper.class) {
            WorkDatabase workDatabase = (WorkDatabase) this.delegate;
            workDatabase.c();
            int currentId;
            try {
                Long storedId = workDatabase.j().getLongValue("next_job_scheduler_id");
                result = 0;
                // A missing counter counts as 0, so the first call returns 0 and stores 1.
                currentId = storedId != null ? storedId.intValue() : 0;
                int nextId;
                // Integer.MAX_VALUE wraps to 0 instead of overflowing to a negative number.
                if (currentId == Integer.MAX_VALUE) {
                    nextId = 0;
                } else {
                    nextId = currentId + 1;
                }
                workDatabase.j().insertPreference(new PreferenceEntry("next_job_scheduler_id", nextId));
                // h() is reached only when the read and the write succeed; f() in the finally
                // block runs either way.
                workDatabase.h();
            } finally {
                workDatabase.f();
            }
            // An id outside [0, maxId] hands out 0 and restarts the counter at 1
            if (currentId >= 0 && currentId <= maxId) {
                result = currentId;
            } else {
                ((WorkDatabase) this.delegate).j().insertPreference(new PreferenceEntry("next_job_scheduler_id", 1));
            }
        }
        // Example: a stored 5 with maxId 3 first saves 6, which is then overwritten with 1, and 0
        // is returned. A stored 2 with maxId 3 saves 3 and returns 2.
        return result;
    }

    /**
     * Resolves several attributes into one shared TypedValue; each resolution overwrites the one
     * before, and applyThemeColor then resolves its own attribute into the same object.
     */
    public void applyThemeAttributes() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((MainActivity) this.delegate).getTheme();
        theme.resolveAttribute(2130904357, typedValue, true);
        if (theme.resolveAttribute(2130904355, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(2130904094, typedValue, true);
        applyThemeColor(theme, typedValue);
    }

    /**
     * Updates the OverlayTracker in delegate from a single overlay event.
     */
    public void handleOverlayEvent(fu overlayEvent) {
        OverlayTracker layerManager = (OverlayTracker) this.delegate;
        layerManager.getClass();
        String str = overlayEvent.b;
        // A non-empty id replaces currentId only while the remote flag P7.Qa is false.
        if (!TextUtils.isEmpty(str) && !((Boolean) RemoteConfigHolder.instance.flags.get(P7.Qa)).booleanValue()) {
            layerManager.currentId = str;
        }
        int eventCode = overlayEvent.a;
        // Code 8157 resets the tracker and returns before any listener is notified.
        if (eventCode == 8157) {
            layerManager.currentId = null;
            layerManager.currentData = null;
            layerManager.isOpen = false;
            return;
        }
        // Codes 8152, 8153 and 8155 each send their own event with an empty map. Codes 8160 to
        // 8162 send a failure event carrying the code as a string, for example "8161". Code 8154
        // and unknown codes change nothing beyond the id above.
        switch (eventCode) {
            case 8152:
                layerManager.notifyEvent("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                layerManager.notifyEvent("onLMDOverlayClicked", new HashMap());
                break;
            case 8154:
            default:
                return;
            case 8155:
                layerManager.notifyEvent("onLMDOverlayClose", new HashMap());
                break;
            case 8160:
            case 8161:
            case 8162: {
                HashMap map = new HashMap();
                map.put("error", String.valueOf(eventCode));
                layerManager.notifyEvent("onLMDOverlayFailedToOpen", map);
                break;
            }
        }
    }
}
