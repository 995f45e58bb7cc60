package com.sylanex.istirjaa;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Shows the privacy policy in a modal dialog built from string resources. It is not cancelable, so
 * back presses and outside taps don't close it. Either button closes it, because AlertDialog
 * buttons dismiss the dialog after their listener runs.
 */
public class PrivacyPolicyUp {

    // Static method to show the dialog
    public static void showPolicy(final Context context) {
        // Create a new dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Set the dialog title
        builder.setTitle(context.getString(R.string.privacy_policy_title));

        // Set the dialog text
        builder.setMessage(context.getString(R.string.privacy_policy_text))
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.privacy_policy_visit_url), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Open the privacy policy URL in a web browser
                        openUrl(context, context.getString(R.string.privacy_policy_url));
                    }
                })
                .setPositiveButton(context.getString(R.string.privacy_policy_continue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Close the dialog
                        dialog.cancel();
                    }
                });

        // Create the dialog and show it
        AlertDialog alert = builder.create();
        alert.show();
    }

    // Helper method to open a URL in a web browser
    private static void openUrl(final Context context, final String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            // Needed because the context may not be an Activity. Starting an activity from such a
            // context without this flag throws.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse(url));
            // If no app can handle the URL, the exception is swallowed and nothing visible
            // happens. The dialog is already closed by then.
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            // No app can open the URL; ignore
        }
    }
}
