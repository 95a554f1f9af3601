/*
 * Helpers shared by screens: a connectivity check that can also tell the user it failed, and a
 * preconfigured blocking progress dialog.
 */
package com.melnolio.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class Utils {

    public static boolean isNetworkConnected(Context context, boolean showMessage) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network the device counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // The toast appears only when the caller asks and only when offline; the result is
        // returned either way.
        if (!connected && showMessage) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        // Back press and outside taps cannot close it, so the caller must dismiss it itself.
        dialog.setCancelable(false);
        return dialog;
    }
}
