/*
 * Holds one chat message: sender id and name, text, timestamp, optional file link.
 */
package com.melnolio.model;

public class Query {

    public String idSender;
    public String text;
    public String timestamp;
    public String file;
    public String senderName;
}
