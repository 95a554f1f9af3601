/*
 * Tests the admission enquiry screen against a local mock server: form checks, the OTP round trip,
 * the final enquiry post and how refusals, no network and a dead server are reported. Each test
 * gets a fresh server whose URL is put into APIClient before the activity is built, so every
 * request the screen makes lands on that server and can be inspected. Replies are queued before
 * the click that triggers them, and MainLooper waits for callbacks delivered through the main
 * looper.
 */
package com.melnolio.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.melnolio.MainLooper;
import com.melnolio.R;
import com.melnolio.utils.APIClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class EnquiryActivityTest {

    private MockWebServer server;
    private EnquiryActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Must run before the activity is built; APIClient then builds a client for the new
        // address on its next getClient call.
        APIClient.BASE_URL = server.url("/").toString();
        activity = Robolectric.buildActivity(EnquiryActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Each test starts its own server on a new port, so the old one is closed here.
        server.shutdown();
    }

    @Test
    public void enquiryIsSentOnceTheRightOtpIsTyped() throws Exception {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Admission Enquiry", activity.getSupportActionBar().getTitle());
        assertTrue(toolbar.isShown() && activity.findViewById(R.id.edtName).isShown()
                && activity.findViewById(R.id.edtContact).isShown());

        // Month 2 is March because the picker counts from zero; the field then shows
        // day-month-year with the month shifted up by one.
        pickDate(2015, 2, 9);
        assertEquals("9-3-2015", text(R.id.date));
        fillForm("9876543210");
        // The reply is queued before the click because the request goes out as soon as the form
        // passes its checks.
        server.enqueue(json("{\"status\":true,\"message\":\"OTP sent to 9876543210\",\"otp\":\"4821\"}"));
        activity.findViewById(R.id.btnSubmit).performClick();

        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.otp) != null);
        Dialog pin = ShadowDialog.getLatestDialog();
        // The dialog shows the server's own message text, not a fixed string.
        assertEquals("OTP sent to 9876543210", ((TextView) pin.findViewById(R.id.message)).getText().toString());
        RecordedRequest otpRequest = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST /sendOTP", otpRequest.getMethod() + " " + otpRequest.getPath());
        // The OTP request carries a school id of 8 and the contact number as form fields.
        assertEquals("school_id=8&contact=9876543210", otpRequest.getBody().readUtf8());

        server.enqueue(json("{\"status\":true,\"message\":\"Enquiry received\"}"));
        ((EditText) pin.findViewById(R.id.otp)).setText("4821");
        pin.findViewById(R.id.btnSubmit).performClick();

        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        RecordedRequest enquiry = server.takeRequest(1, TimeUnit.SECONDS);
        // Only one request follows the OTP step, so the next recorded request is the enquiry
        // itself.
        assertEquals("/AddStudent", enquiry.getPath());
        // The date goes out as year-month-day, 2015-3-9, while the form showed 9-3-2015.
        assertEquals("school_id=8&student_name=Asha&dob=2015-3-9&father_name=Ravi&contact=9876543210"
                + "&school_name=Greenwood&city_name=Pune&previous_class=V", enquiry.getBody().readUtf8());
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Message", ((TextView) message.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Enquiry received", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        // The single neutral button closes the message and finishes the screen.
        message.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void formChecksDatePickerAndUpArrow() throws Exception {
        // Submitting an empty form flags every field, the date included, with the same error text.
        activity.findViewById(R.id.btnSubmit).performClick();
        for (int id : new int[]{R.id.edtName, R.id.edtFather, R.id.edtClass, R.id.edtSchool, R.id.edtCity, R.id.edtContact, R.id.date}) {
            assertEquals("Required", String.valueOf(((TextView) activity.findViewById(id)).getError()));
        }

        pickDate(2015, 2, 9);
        // A five-digit contact fails the mobile check even though every other field is filled.
        fillForm("98765");
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Invalid Mobile", ((EditText) activity.findViewById(R.id.edtContact)).getError().toString());
        // The name is valid now, so its earlier error must have been cleared on this submit.
        assertNull(((EditText) activity.findViewById(R.id.edtName)).getError());
        // Failed checks stop the flow before any request is sent.
        assertEquals(0, server.getRequestCount());

        // Reopening the picker shows the date already chosen, 9 March 2015, instead of today.
        activity.findViewById(R.id.datePicker).performClick();
        DatePickerDialog reopened = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2015, reopened.getDatePicker().getYear());
        assertEquals(2, reopened.getDatePicker().getMonth());
        assertEquals(9, reopened.getDatePicker().getDayOfMonth());
        reopened.dismiss();

        // The action bar's up arrow finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverRefusalsAndFailures() throws Exception {
        pickDate(2015, 2, 9);
        fillForm("9876543210");

        // This OTP reply sets the code to 4821, so typing 1111 below must be refused.
        server.enqueue(json("{\"status\":true,\"message\":\"OTP sent\",\"otp\":\"4821\"}"));
        activity.findViewById(R.id.btnSubmit).performClick();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.otp) != null);
        Dialog pin = ShadowDialog.getLatestDialog();
        ((EditText) pin.findViewById(R.id.otp)).setText("1111");
        pin.findViewById(R.id.btnSubmit).performClick();
        // A wrong code is rejected on the device: the dialog stays open, an error is set and no
        // request is sent.
        assertEquals("Invalid OTP!", ((EditText) pin.findViewById(R.id.otp)).getError().toString());
        assertTrue(pin.isShowing());
        pin.cancel();

        // A reply with status false is shown in an Error dialog carrying the server's message.
        server.enqueue(json("{\"status\":false,\"message\":\"Too many requests\"}"));
        activity.findViewById(R.id.btnSubmit).performClick();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error", ((TextView) error.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Too many requests", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.dismiss();

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Removing the active network makes the submit stop at the connectivity check with a
        // toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Gives any stray request time to reach the server; the count must still be 2, the OTP
        // request and the refused one.
        Thread.sleep(100);
        assertEquals(2, server.getRequestCount());

        shadowOf(cm).setActiveNetworkInfo(network);
        // With the network back but the server gone the call itself fails, which is reported as
        // the api_error string in a toast.
        server.shutdown();
        activity.findViewById(R.id.btnSubmit).performClick();
        String apiError = activity.getString(R.string.api_error);
        MainLooper.idleUntil(() -> apiError.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void pickDate(int year, int month, int day) {
        activity.findViewById(R.id.datePicker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker's date listener is posted, so the looper is run before the date field is
        // read.
        shadowOf(getMainLooper()).idle();
    }

    private void fillForm(String contact) {
        ((EditText) activity.findViewById(R.id.edtName)).setText("Asha");
        ((EditText) activity.findViewById(R.id.edtFather)).setText("Ravi");
        ((EditText) activity.findViewById(R.id.edtClass)).setText("V");
        ((EditText) activity.findViewById(R.id.edtSchool)).setText("Greenwood");
        ((EditText) activity.findViewById(R.id.edtCity)).setText("Pune");
        ((EditText) activity.findViewById(R.id.edtContact)).setText(contact);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MockResponse json(String body) {
        // Marks the body as JSON in the header of each mocked reply.
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
