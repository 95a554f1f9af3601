/*
 * Lets a test wait for work that finishes on other threads but is delivered through Robolectric's
 * paused main looper.
 */
package com.melnolio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

/** Runs the paused main looper until what a server callback or a worker thread posts there has shown. */
public final class MainLooper {

    public static void idleUntil(BooleanSupplier shown) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s; the sleep leaves network and other worker
        // threads time to post while the test thread owns the main looper.
        for (int i = 0; i < 500 && !shown.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last pass runs anything posted during the final sleep before the check decides pass or
        // fail.
        shadowOf(getMainLooper()).idle();
        if (!shown.getAsBoolean()) throw new AssertionError("not shown within 5 s");
    }
}
