/*
 * Drives the launcher screen's enquiry form through to its final alert, printing each field's hint
 * and value, the OTP dialog's message and the closing alert's title and text. It waits on
 * MainLooper for replies that arrive through the network thread and the main looper.
 */
package com.melnolio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app under Robolectric as the launcher would and makes a made-up admission enquiry against the
 * school server that -Dschool.url names (the stub server on this machine by default), printing what each
 * screen shows. Not part of the test suite: run it with mvn test -Dtest=EnquiryRun.
 */
@RunWith(RobolectricTestRunner.class)
public class EnquiryRun {

    @Test
    public void makeAnEnquiry() throws Exception {
        // Resolves whichever activity the manifest marks as launcher, so the run follows the real
        // entry point rather than a named class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.melnolio");
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Screen: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());

        activity.findViewById(R.id.datePicker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is zero-based, so 6 is July and the date field shows 21-7-2016.
        picker.updateDate(2016, 6, 21);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's date listener, which is posted to the main looper after the click.
        shadowOf(getMainLooper()).idle();
        type(activity, R.id.edtName, "Meera Iyer");
        type(activity, R.id.edtFather, "Suresh Iyer");
        type(activity, R.id.edtClass, "IV");
        type(activity, R.id.edtSchool, "Little Flower School");
        type(activity, R.id.edtCity, "Nagpur");
        type(activity, R.id.edtContact, "9822012345");
        // The date field is a TextView, not an EditText, so it is read with the others but never
        // typed into.
        for (int id : new int[]{R.id.edtName, R.id.edtFather, R.id.date, R.id.edtClass, R.id.edtSchool, R.id.edtCity, R.id.edtContact}) {
            TextView field = activity.findViewById(id);
            System.out.println("  " + field.getHint() + ": " + field.getText());
        }
        activity.findViewById(R.id.btnSubmit).performClick();

        // The OTP reply comes back on a network thread and its callback is only posted to the main
        // looper, so the looper is run until the OTP dialog appears.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.otp) != null);
        Dialog pin = ShadowDialog.getLatestDialog();
        String message = ((TextView) pin.findViewById(R.id.message)).getText().toString();
        System.out.println("OTP dialog: " + message);
        // Takes the digits at the very end of the message as the code; if none are found an empty
        // code is typed.
        Matcher otp = Pattern.compile("(\\d+)$").matcher(message);
        ((EditText) pin.findViewById(R.id.otp)).setText(otp.find() ? otp.group(1) : "");
        pin.findViewById(R.id.btnSubmit).performClick();

        // The server's answer to the enquiry itself is shown as an AlertDialog, which marks the
        // end of the run.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println(((TextView) result.findViewById(androidx.appcompat.R.id.alertTitle)).getText() + " dialog: "
                + ((TextView) result.findViewById(android.R.id.message)).getText());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
