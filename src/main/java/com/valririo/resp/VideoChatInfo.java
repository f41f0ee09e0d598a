/*
 * A chat line with sender name, time text and message, with isYou starting false.
 */
package com.valririo.resp;

import java.io.Serializable;

public class VideoChatInfo implements Serializable {
    public String displayName;
    public String displayTime;
    public String message;
    public boolean isYou = false;
}
