/*
 * Builds each dialog against the activity given at construction, so that activity must still be
 * running when a dialog is shown.
 */
package com.valririo.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the app's alert dialogs over the given activity.
 */
public class AlertMessages {

    private Activity activity;

    public AlertMessages(Activity activity) {
        this.activity = activity;
    }

    /**
     * Yes calls the listener with BUTTON_POSITIVE, No with BUTTON_NEGATIVE.
     */
    public void showCustomMessageYesNo(String title, String message, DialogInterface.OnClickListener listener) {
        // The button labels are fixed English text rather than string resources, and the dialog
        // can be cancelled with back, in which case neither button calls the listener.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Yes", listener)
                .setNegativeButton("No", listener)
                .show();
    }
}
