// Stand-in for the popup library's base dialog (the library is not served under these names):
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

import callback.ResultCallbackHolder;

public abstract class b implements LifecycleOwner {
    private static final List<b> running = new CopyOnWriteArrayList<>();
    private static WeakReference<Activity> top;
    private static Context context;
    private static Handler mainHandler;

    // h: dialog kind; i: lifecycle; j: showing; k: style; l: theme (1 dark, 2 light, 3 system);
    // m, n: enter and exit durations (-1 unset); o: margins; p: shown once
    public int h;
    public LifecycleRegistry i;
    public boolean j;
    public ResultCallbackHolder k;
    public int l;
    public long m;
    public long n;
    public int[] o;
    public boolean p;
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
                if (o() == a) {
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

    public static List<b> n() {
        return running;
    }

    public static Activity o() {
        return top == null ? null : top.get();
    }

    public static Context e() {
        return context;
    }

    public static Handler i() {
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
        j = owner != null;
        if (owner == null) {
            running.remove(this);
        } else if (!running.contains(this)) {
            running.add(this);
        }
    }

    public final Activity j() {
        return activity == null ? null : activity.get();
    }

    public final Resources l() {
        Activity owner = j();
        return owner != null ? owner.getResources() : context.getResources();
    }

    public abstract String b();

    @Override
    public Lifecycle getLifecycle() {
        return i;
    }
}
