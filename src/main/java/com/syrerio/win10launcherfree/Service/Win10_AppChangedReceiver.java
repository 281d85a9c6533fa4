/*
 * Reacts to package install and removal broadcasts, using the package name taken from the intent's
 * data URI. A removal starts an IconLoadCallback for that package with argument 1. An install
 * starts a WidgetLoader task and keeps its handle in the delegate field of the context-wide
 * MultiWrapper, so later installs can see whether a loader from here is still pending, running or
 * finished.
 */
package com.syrerio.win10launcherfree.Service;

import tasks.IconLoadCallback;

import app.work.MultiWrapper;

import app.launcher.WidgetLoader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.util.Objects;

public class Win10_AppChangedReceiver
        extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0x0;

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        // The data URI is required: a null one throws NullPointerException before any work is
        // done.
        Uri localUri = paramIntent.getData();
        Objects.requireNonNull(localUri);
        // For a package: URI the scheme-specific part is the package name, so
        // package:com.example.app gives com.example.app.
        String str = localUri.getEncodedSchemeSpecificPart();
        Objects.requireNonNull(paramIntent.getAction());
        if (paramIntent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
            IconLoadCallback iconLoadCallback = new IconLoadCallback(str, 1);
            iconLoadCallback.start();
        } else if (paramIntent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
            MultiWrapper wrapper = MultiWrapper.getInstance(paramContext);
            AsyncTask task = (AsyncTask) wrapper.delegate;
            // A missing or finished task is replaced by a fresh loader.
            if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
                wrapper.delegate = new WidgetLoader().execute();
            } else if (((AsyncTask) wrapper.delegate).getStatus() == AsyncTask.Status.RUNNING) {
                ((AsyncTask) wrapper.delegate).cancel(false);
                // cancel(false) asks the running loader to stop without interrupting its thread,
                // and the new loader starts at once. A task still PENDING matches neither branch,
                // so no second loader is queued.
                wrapper.delegate = new WidgetLoader().execute();
            }
        }
    }
}
