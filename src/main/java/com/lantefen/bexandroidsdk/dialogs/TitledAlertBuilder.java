/*
 * An AlertDialog.Builder that, when given a title, replaces the standard title with the
 * bxsdk_dialog_title layout showing that text; the one-argument constructor keeps the default
 * title behaviour.
 */
package com.lantefen.bexandroidsdk.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.lantefen.bexandroidsdk.R;

public class TitledAlertBuilder extends AlertDialog.Builder {

    public TitledAlertBuilder(Context context) {
        super(context);
    }

    public TitledAlertBuilder(Context context, String title) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the view is handed to setCustomTitle rather than
        // attached here.
        View view = inflater.inflate(R.layout.bxsdk_dialog_title, null);
        AppCompatTextView textView = view.findViewById(R.id.apptxt_dialog_title);
        textView.setText(title);
        setCustomTitle(view);
    }
}
