/*
 * Holds a reply's status flag and message, filled by Gson and read through getters.
 */
package com.melnolio.model;

public class GeneralResponse {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
