/*
 * Collects an enquiry form, checks it, and sends it only after a one-time code for the entered
 * contact number is confirmed. The submit button runs getOtp, which validates every field and then
 * calls sendOTP. When the reply has a true status, getOtp opens a pin dialog that compares the
 * typed code with the otp field of that same reply. On a match the pin dialog calls addStudent,
 * which posts the form. The mYear, mMonth and mDay fields hold the chosen date with a 1-based
 * month; the date picker writes them and addStudent reads them. Both requests store their progress
 * dialog in the shared dialog field.
 */
package com.melnolio.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melnolio.R;
import com.melnolio.model.GeneralResponse;
import com.melnolio.model.sendOTPResponse;
import com.melnolio.utils.APIClient;
import com.melnolio.utils.SCHInterface;
import com.melnolio.utils.Utils;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnquiryActivity extends AppCompatActivity {

    /**
     * Form inputs; getOtp clears and validates all of them, and addStudent reads their text when
     * it builds the request.
     */
    EditText edtName,edtFather,edtClass,edtCity,edtSchool,edtContact;
    Button btnSubmit;
    TextView date;
    /**
     * The current progress dialog, replaced on each request; each callback dismisses whatever this
     * field holds when the callback runs.
     */
    ProgressDialog dialog;

    /**
     * Selected date with mMonth 1-based, so January is stored as 1 rather than the 0 that Calendar
     * and DatePickerDialog use.
     */
    private int mYear, mMonth, mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        date = findViewById(R.id.date);
        edtSchool = findViewById(R.id.edtSchool);
        edtClass = findViewById(R.id.edtClass);
        edtCity = findViewById(R.id.edtCity);
        edtContact = findViewById(R.id.edtContact);
        edtFather = findViewById(R.id.edtFather);
        edtName = findViewById(R.id.edtName);
        btnSubmit = findViewById(R.id.btnSubmit);

        // Submit never posts directly: addStudent is reached only from the OTP dialog after the
        // typed code matches.
        btnSubmit.setOnClickListener(v -> {
            getOtp();
        });

        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // Seeds the picker with today's date, but the date TextView stays empty until the user
        // picks a date, so validation still requires a pick.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);

        findViewById(R.id.datePicker).setOnClickListener(v -> {
            // The picker takes a 0-based month, so mMonth - 1 is passed in, and the callback adds
            // 1 back before storing it.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        mDay = dayOfMonth;
                        mMonth = monthOfYear+1;
                        mYear = year;
                        // Shown as day-month-year without zero padding, while addStudent sends
                        // year-month-day, so displayed and sent orders differ.
                        date.setText(mDay+"-"+mMonth+"-"+mYear);
                    }, mYear, mMonth - 1, mDay);
            datePickerDialog.show();
        });

    }

    /**
     * Any menu item, including the Up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the validated form; it runs only after the network check passes, and it shows a
     * progress dialog that both callbacks dismiss.
     */
    private void addStudent() {
        if (Utils.isNetworkConnected(this, true)) {
            dialog = Utils.getProgressDialog(this);
            dialog.show();
            try {
                // The date is built from the stored fields in year-month-day order, not from the
                // TextView, so a date shown as 5-3-Y is sent as Y-3-5.
                APIClient.getClient().create(SCHInterface.class).AddStudent(8
                        , edtName.getText().toString(),
                        mYear + "-"+ mMonth + "-" + mDay,
                        edtFather.getText().toString(),
                        edtContact.getText().toString(),
                        edtSchool.getText().toString(),
                        edtCity.getText().toString(),
                        edtClass.getText().toString()).enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        dialog.dismiss();
                        // Retrofit gives a null body for unsuccessful HTTP responses, so those end
                        // silently after the progress dialog closes.
                        if (response.body() == null) return;
                        // A false status shows nothing; only success opens the message dialog.
                        if (response.body().getStatus()) {
                            // This local AlertDialog shadows the dialog field inside the success
                            // branch.
                            AlertDialog dialog = new AlertDialog.Builder(EnquiryActivity.this).create();
                            dialog.setTitle("Message");
                            dialog.setMessage(response.body().getMessage());
                            dialog.setCancelable(false);
                            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Confirming the success message closes the enquiry screen.
                                    finish();
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        dialog.dismiss();
                        t.printStackTrace();
                        Toast.makeText(EnquiryActivity.this, getResources().getString(R.string.api_error), Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Validates every field, then asks the server to send a code to the contact number. Errors are
     * cleared first so marks from an earlier attempt vanish, and each check runs on its own so all
     * missing fields are flagged in one pass.
     */
    private void getOtp() {
        boolean allOk=true;
        edtName.setError(null);
        edtFather.setError(null);
        edtClass.setError(null);
        edtContact.setError(null);
        edtSchool.setError(null);
        edtCity.setError(null);

        if(TextUtils.isEmpty(edtName.getText())){
            edtName.setError("Required");
            allOk=false;
        }
        if(TextUtils.isEmpty(edtFather.getText())){
            edtFather.setError("Required");
            allOk=false;
        }

        if(TextUtils.isEmpty(edtContact.getText())){
            edtContact.setError("Required");
            allOk=false;
        }
        else if (edtContact.getText().toString().length() < 10) {
            edtContact.setError("Invalid Mobile");
            allOk=false;
        }
        if(TextUtils.isEmpty(edtClass.getText())){
            edtClass.setError("Required");
            allOk=false;
        }
        if(TextUtils.isEmpty(edtSchool.getText())){
            edtSchool.setError("Required");
            allOk=false;
        }
        if(TextUtils.isEmpty(edtCity.getText())){
            edtCity.setError("Required");
            allOk=false;
        }
        // The date counts as filled only once the picker has written text into the TextView.
        if(TextUtils.isEmpty(date.getText())){
            date.setError("Required");
            allOk=false;
        }
        // Stops before any network call when any field failed.
        if(!allOk){
            return;
        }


        if (Utils.isNetworkConnected(this, true)) {
            dialog = Utils.getProgressDialog(this);
            dialog.show();
            try {
                APIClient.getClient().create(SCHInterface.class).sendOTP(8,edtContact.getText().toString()).enqueue(new Callback<sendOTPResponse>() {
                    @Override
                    public void onResponse(Call<sendOTPResponse> call, Response<sendOTPResponse> response) {
                        dialog.dismiss();
                        if (response.body() == null) return;
                        // A true status opens the pin dialog; false goes to the error dialog
                        // below.
                        if (response.body().status) {
                            // This local Dialog shadows the dialog field, so the lambda below
                            // dismisses the pin dialog, not the progress dialog.
                            final Dialog dialog = new Dialog(EnquiryActivity.this);
                            dialog.setContentView(R.layout.layout_pinview);
                            dialog.setTitle("Message");
                            TextView message = dialog.findViewById(R.id.message);
                            message.setText(response.body().message);
                            EditText pinView = dialog.findViewById(R.id.otp);
                            dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {

                                pinView.setError(null);
                                if (TextUtils.isEmpty(pinView.getText())) {
                                    pinView.setError("Invalid OTP!");
                                } else if (pinView.getText().toString().equals(response.body().otp)) {
                                    dialog.dismiss();
                                    addStudent();
                                } else {
                                    pinView.setError("Invalid OTP!");
                                }
                            });
                            // Widens the pin dialog to the screen width after the content view has
                            // been set.
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                        } else {

                            // A false status shows the server message, and confirming it finishes
                            // the activity, so the entered form is discarded.
                            AlertDialog dialog = new AlertDialog.Builder(EnquiryActivity.this).create();
                            dialog.setTitle("Error");
                            dialog.setMessage(response.body().message);
                            dialog.setCancelable(false);
                            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<sendOTPResponse> call, Throwable t) {
                        dialog.dismiss();
                        t.printStackTrace();
                        Toast.makeText(EnquiryActivity.this, getResources().getString(R.string.api_error), Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
