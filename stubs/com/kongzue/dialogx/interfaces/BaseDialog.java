// Stand-in for the popup library's base dialog (the served library keeps these members private or typed otherwise):
// tracks the running dialogs and the activity on top, and is the dialog's LifecycleOwner.
package com.kongzue.dialogx.interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.DialogStyle;

public abstract class BaseDialog implements LifecycleOwner {
    private static final List<BaseDialog> running = new CopyOnWriteArrayList<>();
    private static WeakReference<Activity> top;
    private static Context context;
    private static Handler mainHandler;

    // h: set to 1 by the tip and read by nothing here; theme: 1 dark, 2 light, 3 system;
    // durations: -1 unset
    public int h;
    public LifecycleRegistry lifecycle;
    public boolean isShow;
    public DialogStyle dialogStyle;
    public int theme;
    public long exitAnimDuration;
    public long enterAnimDuration;
    public int[] bounds;
    public boolean showPosted;
    private WeakReference<Activity> activity;

    /**
     * Keeps the resumed activity as the top one; the application calls this once.
     */
    public static void init(Application application) {
        context = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) {
                top = new WeakReference<>(a);
            }

            public void onActivityResumed(Activity a) {
                top = new WeakReference<>(a);
            }

            public void onActivityDestroyed(Activity a) {
                if (getTopActivity() == a) {
                    top = null;
                }
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }
        });
    }

    public static List<BaseDialog> getRunningDialogList() {
        return running;
    }

    public static Activity getTopActivity() {
        return top == null ? null : top.get();
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Shows this dialog over the given activity, or takes it off the running list with null.
     */
    public final void attach(Activity owner) {
        activity = owner == null ? null : new WeakReference<>(owner);
        isShow = owner != null;
        if (owner == null) {
            running.remove(this);
        } else if (!running.contains(this)) {
            running.add(this);
        }
    }

    public final Activity getOwnActivity() {
        return activity == null ? null : activity.get();
    }

    public final Resources getResources() {
        Activity owner = getOwnActivity();
        return owner != null ? owner.getResources() : context.getResources();
    }

    public abstract String dialogKey();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
