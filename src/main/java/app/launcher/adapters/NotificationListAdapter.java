/*
 * Binds four kinds of list with one RecyclerView adapter, picked by viewType at construction:
 * contacts for 0, status-bar notifications for 1, media sessions for 2, and widget providers for
 * any other value. items must hold the matching element type (StringTriple, StatusBarNotification,
 * NotificationState or AppWidgetProviderInfo), because onBindViewHolder casts each item and holder
 * by viewType and onCreateViewHolder inflates the matching layout. Since the adapter-wide viewType
 * decides both, a single adapter never mixes row kinds. Clicks and swipes go to listener objects
 * built with this adapter and a numeric code. Media rows share the static
 * MainActivity.refreshTimer that drives the progress display.
 */
package app.launcher.adapters;

import android.app.Notification;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.syrerio.win10launcherfree.MainActivity;
import com.syrerio.win10launcherfree.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import data.LauncherData;
import desktop.DragState;
import com.thekhaeng.pushdownanim.PushDownAnim;
import app.launcher.NotificationState;
import app.launcher.StringTriple;
import app.icon.IconHolder;
import app.pkg.SystemHelper;
import app.swipe.NotificationSwipeListener;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import app.widgets.WidgetViewHolder;
import app.work.MultiWrapper;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Fixed for the adapter's lifetime; the itemViewType that RecyclerView passes in is not
    * consulted.
    */
   public final int viewType;
   /**
    * The type of state follows viewType: a ViewBinderHelper of swipe state for 1, the last playing
    * package name as a String for 2, a Context for widget rows.
    */
   public Object state;
   /**
    * Raw list whose element type depends on viewType; an element of another type fails its cast in
    * onBindViewHolder.
    */
   public ArrayList items;
   /**
    * Set only by the two-argument constructor; contact, notification and media rows read drawables
    * or the content resolver through it, so it must be assigned before those rows are bound.
    */
   public MainActivity context;

   /**
    * Leaves items, state and context unset; the caller assigns them before the list is shown,
    * since getItemCount already reads items.
    */
   public NotificationListAdapter(int viewType) {
      super();
      this.viewType = viewType;
   }

   /**
    * Notification list: viewType is fixed at 1 and a fresh ViewBinderHelper keeps swipe state per
    * notification.
    */
   public NotificationListAdapter(ArrayList items, MainActivity context) {
      super();
      this.viewType = 1;
      this.state = new ViewBinderHelper();
      this.items = items;
      this.context = context;
   }

   /**
    * Every branch returns the size of items, so the count does not depend on the row kind.
    */
   @Override
   public final int getItemCount() {
      switch(this.viewType) {
      case 0:
         return this.items.size();
      case 1:
         return this.items.size();
      case 2:
         return this.items.size();
      default:
         return this.items.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Each branch casts holder to the class that onCreateViewHolder built for the same viewType.
      switch(this.viewType) {
      case 0: {
         RoundedIconViewHolder contactHolder = (RoundedIconViewHolder)holder;
         contactHolder.container.setVisibility(View.VISIBLE);
         // path is shown as the contact's name, and value as its phone numbers, which also drive
         // the photo lookup below.
         StringTriple entry = (StringTriple)this.items.get(position);
         RoundedImageView iconView = contactHolder.iconView;
         iconView.setOval(LauncherData.roundIcons);
         contactHolder.titleText.setText(entry.path);
         contactHolder.subtitleText.setText(entry.value);
         // The numbers are split on commas and each part trimmed, so "A, B" leads to two lookups, one
         // for "A" and one for "B".
         String[] numbers = entry.value.split(",");
         int count = numbers.length;
         // Kept across all numbers, so the last number that yields a loadable photo wins: with "A,
         // B" where both have photos, B's photo is shown, and if only A has one, A's is kept.
         Bitmap photo = null;

         // Look up a contact photo for each comma-separated phone number
         for(int i = 0; i < count; ++i) {
            String number = numbers[i];
            // Spaces left by the comma split are trimmed here, so " A" and "A" look up the same
            // number.
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number.trim()));
            Cursor cursor = this.context.getContentResolver().query(lookupUri, (String[])null, (String)null, (String[])null, (String)null);

            // Matches without a photo_uri, or whose bitmap fails to load, are skipped; the first
            // match whose photo loads ends the scan for this number.
            while(cursor.moveToNext()) {
               String photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"));
               if (photoUri == null) {
                  continue;
               }

               try {
                  photo = MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), Uri.parse(photoUri));
               } catch (IOException exception) {
                  continue;
               }

               break;
            }
            // Each cursor is closed after its number is scanned, whether or not a photo was found.
            cursor.close();
         }

         if (photo != null) {
            iconView.setImageBitmap(photo);
         } else {
            // Without any photo the placeholder is set, so a recycled row never keeps another
            // contact's picture.
            iconView.setImageDrawable(this.context.getDrawable(R.drawable.ic_contact_placeholder));
         }

         // The whole row gets a press animation, and a click hands code 0 and the entry to
         // ActionClickListener.
         PushDownAnim.setPushDownAnimTo(contactHolder.container).setOnClickListener(new ActionClickListener(this, 0, entry));
         return;
      }
      case 1: {
         NotificationViewHolder notificationHolder = (NotificationViewHolder)holder;
         StatusBarNotification notification = (StatusBarNotification)this.items.get(position);
         Bundle extras = ((StatusBarNotification)this.items.get(position)).getNotification().extras;
         // A recycled row may carry header parts hidden for an earlier item, so they are all made
         // visible first and hidden again below as needed.
         notificationHolder.timeView.setVisibility(View.VISIBLE);
         notificationHolder.contentLayout.setVisibility(View.VISIBLE);
         notificationHolder.expandLabel.setVisibility(View.VISIBLE);
         notificationHolder.timeView.setVisibility(View.VISIBLE);
         // Held in a one-element array so the expand listener created below shares one mutable
         // flag for this bind, starting at false.
         boolean[] expanded = new boolean[]{false};
         if (this.items.get(position) != null) {
            // The first row shows its header but never the group separator; later rows compare
            // with the row just above.
            if (position > 0) {
               // Example: rows mail 10:01, mail 10:01, chat. Row 1 hides its header and separator,
               // and its time too because both formatted times match; row 2 differs in package and
               // shows everything.
               int previous = position - 1;
               // Group consecutive notifications of the same app
               if (notification.getPackageName().equals(((StatusBarNotification)this.items.get(previous)).getPackageName())) {
                  notificationHolder.contentLayout.setVisibility(View.GONE);
                  notificationHolder.expandLabel.setVisibility(View.GONE);
                  // Times count as equal when their formatted text is the same, so posts that
                  // format alike share one visible time.
                  if (SystemHelper.formatTime(notification.getPostTime()).equals(SystemHelper.formatTime(((StatusBarNotification)this.items.get(previous)).getPostTime()))) {
                     notificationHolder.timeView.setVisibility(View.GONE);
                  }
               }
            } else {
               notificationHolder.expandLabel.setVisibility(View.GONE);
            }

            // An app that MultiWrapper cannot find gets no header at all; otherwise its label,
            // icon and formatted post time fill the header.
            if (MultiWrapper.findApp(notification.getPackageName()) != null) {
               TextView nameView = notificationHolder.titleView;
               IconHolder app = MultiWrapper.findApp(notification.getPackageName());
               Objects.requireNonNull(app);
               nameView.setText(app.label);
               RoundedImageView appIcon = notificationHolder.appIcon;
               IconHolder appWithIcon = MultiWrapper.findApp(notification.getPackageName());
               Objects.requireNonNull(appWithIcon);
               appIcon.setImageDrawable(appWithIcon.icon);
               notificationHolder.timeView.setText(SystemHelper.formatTime(notification.getPostTime()));
            } else {
               notificationHolder.contentLayout.setVisibility(View.GONE);
            }
         }

         // Without extras, the title, icon, text and toggle views and both click listeners are
         // left as this view last had them.
         if (extras != null) {
            // The title is shown only when present; String.valueOf turns any CharSequence, styled
            // text included, into plain text.
            if (extras.get("android.title") != null) {
               notificationHolder.textView.setText(String.valueOf(extras.get("android.title")));
               notificationHolder.textView.setVisibility(View.VISIBLE);
            } else {
               notificationHolder.textView.setVisibility(View.GONE);
            }

            // The notification's large icon goes into actionIcon, loaded with that view's own
            // context.
            if (notification.getNotification().getLargeIcon() != null) {
               notificationHolder.actionIcon.setImageDrawable(notification.getNotification().getLargeIcon().loadDrawable(notificationHolder.actionIcon.getContext()));
               notificationHolder.actionIcon.setVisibility(View.VISIBLE);
            } else {
               notificationHolder.actionIcon.setVisibility(View.GONE);
            }

            // The expand toggle shows only when text exists and exactly one of bigText or
            // summaryText is present and differs from text. For example, text Hi with bigText Hi
            // there shows it, bigText equal to Hi keeps it hidden, and any bigText together with
            // any summaryText hides it again.
            if (extras.get("android.text") != null) {
               notificationHolder.bigTextView.setText(String.valueOf(extras.get("android.text")));
               notificationHolder.bigTextView.setVisibility(View.VISIBLE);
               notificationHolder.largeIcon.setVisibility(View.GONE);
               if (extras.get("android.bigText") != null && !String.valueOf(extras.get("android.text")).equals(String.valueOf(extras.get("android.bigText")))) {
                  notificationHolder.largeIcon.setVisibility(View.VISIBLE);
                  notificationHolder.largeIcon.setImageDrawable(this.context.getDrawable(R.drawable.ic_expand));
               }

               if (extras.get("android.summaryText") != null && !String.valueOf(extras.get("android.text")).equals(String.valueOf(extras.get("android.summaryText")))) {
                  notificationHolder.largeIcon.setVisibility(View.VISIBLE);
                  notificationHolder.largeIcon.setImageDrawable(this.context.getDrawable(R.drawable.ic_expand));
               }

               if (extras.get("android.bigText") != null && extras.get("android.summaryText") != null) {
                  notificationHolder.largeIcon.setVisibility(View.GONE);
               }
            } else {
               notificationHolder.bigTextView.setVisibility(View.GONE);
               notificationHolder.largeIcon.setVisibility(View.GONE);
            }

            // The toggle's listener gets the shared flag, the extras and the holder; taps on
            // actionsLayout pass code 0 to NotificationActionListener.
            notificationHolder.largeIcon.setOnClickListener(new NotificationExpandListener(this, expanded, extras, notificationHolder));
            notificationHolder.actionsLayout.setOnClickListener(new NotificationActionListener(this, notification, notificationHolder, 0));
         }

         // Restore the saved swipe state of this notification's row. Swipe state is keyed by
         // notification key, not by position, so a reused view shows the row it now holds.
         ViewBinderHelper binder = (ViewBinderHelper)this.state;
         SwipeRevealLayout swipeLayout = notificationHolder.swipeLayout;
         String key = String.valueOf(notification.getKey());
         binder.bind(swipeLayout, key);
         // The swipe listener is replaced on every bind so it refers to the notification this row
         // now holds; it receives code 5.
         notificationHolder.swipeLayout.setSwipeListener(new NotificationSwipeListener(this, notification, notificationHolder, 5));
         return;
      }
      case 2: {
         MediaViewHolder mediaHolder = (MediaViewHolder)holder;
         NotificationState media = (NotificationState)this.items.get(position);
         // One flag, starting true, shared by the three control listeners and the extra action
         // listener of this row.
         boolean[] enabled = new boolean[]{true};
         if (media.notification.getNotification().extras.get("android.title") != null) {
            mediaHolder.titleText.setText(String.valueOf(media.notification.getNotification().extras.get("android.title")));
            mediaHolder.titleText.setVisibility(View.VISIBLE);
         } else {
            mediaHolder.titleText.setVisibility(View.GONE);
         }

         if (media.notification.getNotification().extras.get("android.text") != null) {
            mediaHolder.artistText.setText(String.valueOf(media.notification.getNotification().extras.get("android.text")));
            mediaHolder.artistText.setVisibility(View.VISIBLE);
         } else {
            mediaHolder.artistText.setVisibility(View.GONE);
         }

         if (media.notification.getNotification().getSmallIcon() != null) {
            Icon smallIcon = media.notification.getNotification().getSmallIcon();
            mediaHolder.prevButton.setImageDrawable(smallIcon.loadDrawable(mediaHolder.prevButton.getContext()));
            // The app's small icon is tinted with the notification's color; without a small icon a
            // fallback drawable is shown instead.
            mediaHolder.prevButton.setColorFilter(media.notification.getNotification().color);
         } else {
            mediaHolder.prevButton.setImageDrawable(mediaHolder.prevButton.getContext().getDrawable(R.drawable.ic_media_app_fallback));
         }

         if (media.notification.getNotification().getLargeIcon() != null) {
            Icon largeIcon = media.notification.getNotification().getLargeIcon();
            mediaHolder.albumArt.setImageDrawable(largeIcon.loadDrawable(mediaHolder.albumArt.getContext()));
            mediaHolder.albumArt.setVisibility(View.VISIBLE);
         } else {
            // Without a large icon the album art view is hidden rather than left showing an
            // earlier item's art.
            mediaHolder.albumArt.setVisibility(View.GONE);
         }

         // prevButton and albumArt both get a press animation and one shared ActionClickListener
         // with code 7, so tapping either triggers the same action.
         View[] views = new View[]{mediaHolder.prevButton, mediaHolder.albumArt};
         AccelerateDecelerateInterpolator interpolator = PushDownAnim.interpolator;
         ArrayList<PushDownAnim> animators = new ArrayList<>();

         for(int i = 0; i < 2; ++i) {
            PushDownAnim animator = PushDownAnim.setPushDownAnimTo(views[i]);
            animator.prepare();
            animators.add(animator);
         }

         ActionClickListener openListener = new ActionClickListener(this, 7, media);

         for(PushDownAnim animator : animators) {
            animator.setOnClickListener(openListener);
         }

         // The three buttons share the enabled flag and pass codes 0, 1 and 2 for nextButton,
         // shuffleButton and repeatButton.
         PushDownAnim.setPushDownAnimTo(mediaHolder.nextButton).setOnClickListener(new MediaControlListener(enabled, media, 0));
         ImageView playButton = mediaHolder.shuffleButton;
         PushDownAnim.setPushDownAnimTo(playButton).setOnClickListener(new MediaControlListener(enabled, media, 1));
         PushDownAnim.setPushDownAnimTo(mediaHolder.repeatButton).setOnClickListener(new MediaControlListener(enabled, media, 2));
         if (media.mediaController.getPlaybackState() != null) {
            int playbackState = media.mediaController.getPlaybackState().getState();
            // Playback state 3 or 6 shows the pause icon and records this package in state, 4
            // shows the play icon, and any other value except 2 leaves the icon unchanged.
            if (playbackState != 2) {
               if (playbackState != 3 && playbackState != 6) {
                  if (playbackState == 4) {
                     playButton.setImageDrawable(this.context.getDrawable(R.drawable.ic_media_play));
                  }
               } else {
                  // Compares with the package stored by an earlier bind, before it is overwritten
                  // below, so only a rebind of the same package cancels the refresh timer: state P
                  // with media from P cancels, state P with media from Q does not. state must
                  // already hold a String here, since equals is called on it.
                  if (((String)this.state).equals(media.notification.getPackageName())) {
                     CountDownTimer timer = MainActivity.refreshTimer;
                     if (timer != null) {
                        timer.cancel();
                     }
                  }

                  this.state = media.notification.getPackageName();
                  playButton.setImageDrawable(this.context.getDrawable(R.drawable.ic_media_pause));
               }
            } else {
               // When paused, the icon depends on whether the notification has exactly two
               // actions; one with no actions has not.
               if (media.notification.getNotification().actions != null && media.notification.getNotification().actions.length == 2) {
                  playButton.setImageDrawable(this.context.getDrawable(R.drawable.ic_media_pause));
               } else {
                  playButton.setImageDrawable(this.context.getDrawable(R.drawable.ic_media_play));
               }

               // When paused, a rebind of the recorded package also cancels the refresh timer, but
               // state keeps its value.
               if (((String)this.state).equals(media.notification.getPackageName())) {
                  CountDownTimer timer = MainActivity.refreshTimer;
                  if (timer != null) {
                     timer.cancel();
                  }
               }
            }
         }

         Notification.Action[] actions = media.notification.getNotification().actions;
         ImageView actionsButton = mediaHolder.favoriteButton;
         // The extra action button is shown whenever the actions array exists, even when it is
         // empty, and its listener receives the action count.
         if (actions != null) {
            actionsButton.setVisibility(View.VISIBLE);
            int actionCount = media.notification.getNotification().actions.length;
            PushDownAnim.setPushDownAnimTo(actionsButton).setOnClickListener(new MediaActionClickListener(enabled, media, actionCount));
         } else {
            actionsButton.setVisibility(View.GONE);
         }

         // The progress row is touched only when both metadata and playback state exist; otherwise
         // its visibility stays as it was.
         if (media.mediaController.getMetadata() != null && media.mediaController.getPlaybackState() != null) {
            // The duration passes through a String and back, which gives the same long value.
            long duration = Long.parseLong(String.valueOf(media.mediaController.getMetadata().getLong("android.media.metadata.DURATION")));
            View controls = mediaHolder.controlsLayout;
            if (duration > 0L) {
               controls.setVisibility(View.VISIBLE);
               mediaHolder.durationText.setText(SystemHelper.formatDuration(duration));
               String elapsed = SystemHelper.formatDuration(media.mediaController.getPlaybackState().getPosition());
               mediaHolder.elapsedText.setText(elapsed);
               // The bar counts whole seconds: duration 245300 gives max 245, and position 61900
               // gives progress 61. The position is cast to int before the division.
               int maxSeconds = (int)(duration / 1000L);
               ProgressBar progressBar = mediaHolder.progressBar;
               progressBar.setMax(maxSeconds);
               progressBar.setProgress((int)media.mediaController.getPlaybackState().getPosition() / 1000);
               // Only state 3 restarts the refresh timer, first cancelling any running one, with
               // the time left; with the numbers above it starts from 245300 minus 61900, which is
               // 183400.
               if (media.mediaController.getPlaybackState().getState() == 3) {
                  CountDownTimer timer = MainActivity.refreshTimer;
                  if (timer != null) {
                     timer.cancel();
                  }

                  MainActivity.refreshTimer = (new PlaybackCountdownTimer((int)(duration - media.mediaController.getPlaybackState().getPosition()), mediaHolder, duration)).start();
               }
            } else {
               // A duration of zero or less hides the progress row and stops the shared refresh
               // timer, whichever row started it.
               CountDownTimer timer = MainActivity.refreshTimer;
               if (timer != null) {
                  timer.cancel();
               }

               controls.setVisibility(View.GONE);
            }
         }

         return;
      }
      default: {
         WidgetViewHolder widgetHolder = (WidgetViewHolder)holder;
         AppWidgetProviderInfo info = (AppWidgetProviderInfo)this.items.get(position);
         widgetHolder.labelText.setText(info.label);
         ImageView preview = widgetHolder.previewImage;
         // The preview image is preferred; when it loads as null, the provider's icon is shown
         // instead.
         if (info.loadPreviewImage(preview.getContext(), info.previewImage) != null) {
            preview.setImageDrawable(info.loadPreviewImage(preview.getContext(), info.previewImage));
         } else {
            preview.setImageDrawable(info.loadIcon(preview.getContext(), info.icon));
         }

         // state must be a Context here; the first two values of the result are shown joined by "
         // x ", so {4, 2} gives 4 x 2.
         int[] cells = DragState.widgetCellSize((Context)this.state, info);
         String size = cells[0] + " x " + cells[1];
         widgetHolder.sizeText.setText(size);
         // Tapping the row passes code 11 and the provider to ActionClickListener.
         ActionClickListener addListener = new ActionClickListener(this, 11, info);
         widgetHolder.container.setOnClickListener(addListener);
         return;
      }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int itemViewType) {
      // The row kind comes from the adapter's viewType, so itemViewType never changes which layout
      // is inflated.
      switch(this.viewType) {
      case 0: {
         // Inflated with attachToRoot false, as RecyclerView attaches row views itself; each
         // holder field is looked up once here and reused on every bind.
         View view = LayoutInflater.from(group.getContext()).inflate(R.layout.contact_item, group, false);
         RoundedIconViewHolder contactHolder = new RoundedIconViewHolder(view);
         contactHolder.iconView = (RoundedImageView)view.findViewById(R.id.contact_photo);
         contactHolder.titleText = (TextView)view.findViewById(R.id.contact_name);
         contactHolder.subtitleText = (TextView)view.findViewById(R.id.contact_phone);
         contactHolder.container = (LinearLayout)view.findViewById(R.id.contact_row);
         return contactHolder;
      }
      case 1: {
         // Every notification view that onBindViewHolder touches is looked up here; a holder field
         // left unset would be null at bind time.
         View view = LayoutInflater.from(group.getContext()).inflate(R.layout.notification_item, group, false);
         NotificationViewHolder notificationHolder = new NotificationViewHolder(view);
         notificationHolder.actionsLayout = (LinearLayout)view.findViewById(R.id.notification_body);
         notificationHolder.expandLabel = (TextView)view.findViewById(R.id.notification_group_separator);
         notificationHolder.largeIcon = (RoundedImageView)view.findViewById(R.id.notification_expand_toggle);
         notificationHolder.appIcon = (RoundedImageView)view.findViewById(R.id.notification_app_icon);
         notificationHolder.titleView = (TextView)view.findViewById(R.id.notification_app_name);
         notificationHolder.timeView = (TextView)view.findViewById(R.id.notification_time);
         notificationHolder.actionIcon = (RoundedImageView)view.findViewById(R.id.notification_large_icon);
         notificationHolder.textView = (TextView)view.findViewById(R.id.notification_title);
         notificationHolder.bigTextView = (TextView)view.findViewById(R.id.notification_text);
         notificationHolder.contentLayout = (LinearLayout)view.findViewById(R.id.notification_header);
         ImageView extraIcon = (ImageView)view.findViewById(R.id.notification_delete_button);
         notificationHolder.swipeLayout = (SwipeRevealLayout)view.findViewById(R.id.notification_swipe);
         return notificationHolder;
      }
      case 2: {
         View view = LayoutInflater.from(group.getContext()).inflate(R.layout.media_session_item, group, false);
         MediaViewHolder mediaHolder = new MediaViewHolder(view);
         mediaHolder.albumArt = (ImageView)view.findViewById(R.id.media_art);
         mediaHolder.prevButton = (ImageView)view.findViewById(R.id.media_app_icon);
         mediaHolder.titleText = (TextView)view.findViewById(R.id.media_title);
         mediaHolder.artistText = (TextView)view.findViewById(R.id.media_text);
         mediaHolder.nextButton = (ImageView)view.findViewById(R.id.media_previous);
         mediaHolder.shuffleButton = (ImageView)view.findViewById(R.id.media_play_pause);
         mediaHolder.repeatButton = (ImageView)view.findViewById(R.id.media_next);
         mediaHolder.favoriteButton = (ImageView)view.findViewById(R.id.media_extra_action);
         mediaHolder.controlsLayout = (LinearLayout)view.findViewById(R.id.media_progress_row);
         mediaHolder.elapsedText = (TextView)view.findViewById(R.id.media_elapsed);
         mediaHolder.durationText = (TextView)view.findViewById(R.id.media_duration);
         mediaHolder.progressBar = (SeekBar)view.findViewById(R.id.media_seekbar);
         return mediaHolder;
      }
      // Used for any viewType other than 0, 1 and 2, matching the widget branch of
      // onBindViewHolder.
      default: {
         View view = LayoutInflater.from(group.getContext()).inflate(R.layout.widget_provider_item, group, false);
         WidgetViewHolder widgetHolder = new WidgetViewHolder(view);
         widgetHolder.previewImage = (ImageView)view.findViewById(R.id.widget_preview);
         widgetHolder.labelText = (TextView)view.findViewById(R.id.widget_label);
         widgetHolder.sizeText = (TextView)view.findViewById(R.id.widget_size);
         widgetHolder.container = (LinearLayout)view.findViewById(R.id.widget_row);
         return widgetHolder;
      }
      }
   }
}
