/*
 * One click listener class serves many settings buttons, and the action code given to the
 * constructor picks the branch in onClick. The branches fall into groups: openPage calls with a
 * page number; setting the static SettingActivity.currentPage and then calling
 * navigateToCurrentPage; switching which panel of the activity is visible and marking one sidebar
 * button; opening system settings screens by intent; and building and connecting a billing client.
 * Codes with no case of their own fall to the default branch.
 */
package app.settings;

import app.launcher.adapters.MultiTypeAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syrerio.win10launcherfree.Ui.SettingActivity;

import e2.PendingPurchases;

import m.Q0_2;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.action = i;
        this.activity = settingActivity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Every case returns at once, so exactly one action runs per click. Codes outside 0 to 27
        // take the default branch, which opens page 2.
        switch(this.action) {
            case 0:
                MultiTypeAdapter adapter8 = SettingActivity.appListAdapter;
                // The openPage branches map codes to page numbers: 0 to 3, 1 to 4, 2 to 5, 10 to
                // 6, 21 to 7, 26 to 8, 27 to 1 and the default to 2. All of them pass the base
                // context rather than the activity.
                SettingActivity.openPage(this.activity.getBaseContext(),3);
                return;
            case 1:
                MultiTypeAdapter adapter15 = SettingActivity.appListAdapter;
                SettingActivity.openPage(this.activity.getBaseContext(),4);
                return;
            case 2:
                MultiTypeAdapter adapter14 = SettingActivity.appListAdapter;
                SettingActivity.openPage(this.activity.getBaseContext(),5);
                return;
            case 3:
                MultiTypeAdapter adapter22 = SettingActivity.appListAdapter;
                // Code 3 goes back through the activity's own showHomePage, not through a page
                // name or number.
                this.activity.showHomePage();
                return;
            case 4:
                MultiTypeAdapter adapter21 = SettingActivity.appListAdapter;
                SettingActivity l1 = this.activity;
                l1.getClass();
                // navigateToCurrentPage takes no argument, so the target travels through the
                // static currentPage field, which must be assigned first. Because the field is
                // static, the last value also remains for any later reader.
                SettingActivity.currentPage="Update";
                l1.navigateToCurrentPage();
                return;
            case 5:
                MultiTypeAdapter adapter16 = SettingActivity.appListAdapter;
                SettingActivity l1_2 = this.activity;
                l1_2.getClass();
                SettingActivity.currentPage = "MoreApp";
                l1_2.navigateToCurrentPage();
                return;
            case 6:
                // Code 6 is the first of three panel branches. It shows only changeColor among the
                // five panels (0x8 is View.GONE, 0x0 is View.VISIBLE), sets the title, and gives
                // btnTime a different background from the other three buttons.
                this.activity.homePanel.setVisibility(0x8);
                this.activity.changeColor.setVisibility(0x0);
                this.activity.expandApp.setVisibility(0x8);
                this.activity.hidesettting.setVisibility(0x8);
                this.activity.applist.setVisibility(0x8);
                this.activity.titleText.setText(0x7f10013d);
                this.activity.btnTime.setBackground(this.activity.getDrawable(0x7f07007d));
                this.activity.btnChanegLauncher.setBackground(this.activity.getDrawable(0x7f07007f));
                this.activity.btnEaseofAccess.setBackground(this.activity.getDrawable(0x7f07007f));
                this.activity.btnSystem.setBackground(this.activity.getDrawable(0x7f07007f));
                return;
            case 7:
                MultiTypeAdapter adapter20 = SettingActivity.appListAdapter;
                SettingActivity l18 = this.activity;
                l18.getClass();
                SettingActivity.currentPage="Display";
                l18.navigateToCurrentPage();
                return;
            case 8:
                MultiTypeAdapter adapter19 = SettingActivity.appListAdapter;
                SettingActivity l17 = this.activity;
                l17.getClass();
                SettingActivity.currentPage = "Background";
                l17.navigateToCurrentPage();
                return;
            case 9:
                // Code 9 repeats the pattern with expandApp shown and btnEaseofAccess set apart.
                // Each panel branch sets all five panels and all four buttons, so whatever was
                // shown before is always replaced, and a new panel must be added to every branch.
                this.activity.homePanel.setVisibility(0x8);
                this.activity.changeColor.setVisibility(0x8);
                this.activity.expandApp.setVisibility(0x0);
                this.activity.hidesettting.setVisibility(0x8);
                this.activity.applist.setVisibility(0x8);
                this.activity.titleText.setText(0x7f100032);
                this.activity.btnEaseofAccess.setBackground(this.activity.getDrawable(0x7f07007d));
                this.activity.btnChanegLauncher.setBackground(this.activity.getDrawable(0x7f07007f));
                this.activity.btnTime.setBackground(this.activity.getDrawable(0x7f07007f));
                this.activity.btnSystem.setBackground(this.activity.getDrawable(0x7f07007f));
                return;
            case 10:
                MultiTypeAdapter adapter17 = SettingActivity.appListAdapter;
                SettingActivity.openPage(this.activity.getBaseContext(),6);
                return;
            case 11:
                MultiTypeAdapter adapter13 = SettingActivity.appListAdapter;
                SettingActivity l1_3 = this.activity;
                l1_3.getClass();
                SettingActivity.currentPage="Settings_App";
                l1_3.navigateToCurrentPage();
                return;
            case 12:
                MultiTypeAdapter adapter12 = SettingActivity.appListAdapter;
                SettingActivity l1_4 = this.activity;
                l1_4.getClass();
                SettingActivity.currentPage="Notification";
                l1_4.navigateToCurrentPage();
                return;
            case 13:
             // Code 13 only toggles applist and leaves the other panels as they are; the panel
             // branches, in contrast, always hide it.
             if(this.activity.applist.getVisibility() == View.VISIBLE) {
                 this.activity.applist.setVisibility(View.GONE);
             }
             else {
                 this.activity.applist.setVisibility(0x0);
             }
                return;
            case 14:
                MultiTypeAdapter adapter71 = SettingActivity.appListAdapter;
                SettingActivity l1_5 = this.activity;
                l1_5.getClass();
                SettingActivity.currentPage="Change_launcher";
                l1_5.navigateToCurrentPage();
                return;
            case 15:
                MultiTypeAdapter adapter72 = SettingActivity.appListAdapter;
                SettingActivity l1_6 = this.activity;
                l1_6.getClass();
                SettingActivity.currentPage="Settings";
                l1_6.navigateToCurrentPage();
                return;
            case 16: {
                // Code 16 builds a billing client step by step. The builder gets a
                // PurchaseUpdateListener for purchase updates and a PendingPurchases object, and
                // the checks below require both.
                SettingActivity billingActivity = this.activity;
                MultiTypeAdapter adapter73 = SettingActivity.appListAdapter;
                Context applicationContext = billingActivity.getApplicationContext();
                V0.a_2 builder = new V0.a_2(applicationContext);
                builder.c = new PurchaseUpdateListener(billingActivity);
                builder.b = new PendingPurchases();
                // These checks run after both builder fields were just set to new objects, so here
                // only a null application context can make them throw.
                if(applicationContext == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                if((PurchaseUpdateListener)builder.c == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                if((PendingPurchases)builder.b == null) {
                    throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                }
                V0.b_2 billingClient;
                if((PurchaseUpdateListener)builder.c != null) {
                    PendingPurchases pendingPurchases = (PendingPurchases)builder.b;
                    PurchaseUpdateListener listener = (PurchaseUpdateListener)builder.c;
                    // builder.a() chooses between V0.k_2 and V0.b_2; both get the same
                    // pending-purchases object, context and listener.
                    if(builder.a()) {
                        billingClient = new V0.k_2(pendingPurchases, applicationContext, listener);
                    }
                    else {
                        billingClient = new V0.b_2(pendingPurchases, applicationContext, listener);
                    }
                }
                else {
                    PendingPurchases pendingPurchases = (PendingPurchases)builder.b;
                    if(builder.a()) {
                        billingClient = new V0.k_2(pendingPurchases, applicationContext);
                    }
                    else {
                        billingClient = new V0.b_2(pendingPurchases, applicationContext);
                    }
                }
                // The client is stored on the activity before e is called with a Q0_2 bound to the
                // activity. PurchaseUpdateListener.handlePurchases later reads billingClient from
                // the activity to acknowledge purchases.
                billingActivity.billingClient = billingClient;
                billingClient.e(new Q0_2(billingActivity));
                return;
            }
            case 17:
                MultiTypeAdapter adapter70 = SettingActivity.appListAdapter;
                this.activity.getClass();
                // Codes 17, 18, 19 and 23 open standard system settings screens by action string;
                // startActivity throws ActivityNotFoundException if no app on the device handles
                // the action.
                this.activity.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return;
            case 18:
                MultiTypeAdapter adapter69 = SettingActivity.appListAdapter;
                this.activity.getClass();
                this.activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 19:
                MultiTypeAdapter adapter68 = SettingActivity.appListAdapter;
                this.activity.getClass();
                this.activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
                return;
            case 20:
                MultiTypeAdapter adapter67 = SettingActivity.appListAdapter;
                this.activity.getClass();
                Intent intent = new Intent();
                // Code 20 targets an explicit component in the com.android.settings package
                // instead of an action, so it works only where that activity exists and can be
                // started by other apps.
                intent.setClassName("com.android.settings", "com.android.settings.TetherSettings");
                this.activity.startActivity(intent);
                return;
            case 21:
                MultiTypeAdapter adapter6 = SettingActivity.appListAdapter;
                SettingActivity.openPage(this.activity.getBaseContext(),7);
                return;
            case 22:
                this.activity.hidesettting.setVisibility(View.VISIBLE);
                this.activity.changeColor.setVisibility(0x8);
                this.activity.expandApp.setVisibility(0x8);
                this.activity.homePanel.setVisibility(0x8);
                this.activity.applist.setVisibility(0x8);
                // Code 22 is the panel branch for hidesettting, and btnSystem is the button set
                // apart.
                this.activity.titleText.setText(0x7f100118);
                this.activity.btnSystem.setBackground(this.activity.getDrawable(0x7f07007d));
                this.activity.btnChanegLauncher.setBackground(this.activity.getDrawable(0x7f07007f));
                this.activity.btnTime.setBackground(this.activity.getDrawable(0x7f07007f));
                this.activity.btnEaseofAccess.setBackground(this.activity.getDrawable(0x7f07007f));
                return;
            case 23:
                MultiTypeAdapter adapter1 = SettingActivity.appListAdapter;
                this.activity.getClass();
                this.activity.startActivity(new Intent("android.settings.DATA_USAGE_SETTINGS"));
                return;
            case 24:
                MultiTypeAdapter adapter10 = SettingActivity.appListAdapter;
                SettingActivity l1_8 = this.activity;
                l1_8.getClass();
                // Codes 24 and 25 navigate by name through currentPage, in the same way as the
                // other named pages.
                SettingActivity.currentPage="Date";
                l1_8.navigateToCurrentPage();
                return;
            case 25:
                MultiTypeAdapter adapter9 = SettingActivity.appListAdapter;
                SettingActivity l1_9 = this.activity;
                l1_9.getClass();
                SettingActivity.currentPage="Language";
                l1_9.navigateToCurrentPage();
                return;
            case 26:
                MultiTypeAdapter adapter5 = SettingActivity.appListAdapter;
                SettingActivity.openPage(this.activity.getBaseContext(),0x8);
                return;
            case 27:
                MultiTypeAdapter adapter4 = SettingActivity.appListAdapter;
                SettingActivity.openPage(this.activity.getBaseContext(),1);
                return;
            default:
                MultiTypeAdapter adapter2 = SettingActivity.appListAdapter;
                SettingActivity.openPage(this.activity.getBaseContext(),2);
                return;
        }
    }
}
