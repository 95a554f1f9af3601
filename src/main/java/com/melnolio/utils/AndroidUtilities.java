/*
 * Posts a runnable to the main thread's queue; it runs later, never inline.
 */
package com.melnolio.utils;

import android.os.Handler;
import android.os.Looper;

public class AndroidUtilities {

    public static void runOnUIThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
