/*
 * Holds an OTP reply: a success flag, a message and the code.
 */
package com.melnolio.model;

public class sendOTPResponse {

    public boolean status;
    public String message;
    public String otp;
}
