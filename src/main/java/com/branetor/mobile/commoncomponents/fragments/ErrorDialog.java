/*
 * Shows a non-cancelable alert with an optional title, an optional message and one OK button,
 * where the texts are given as string resource ids. A static shown flag, shared by every instance,
 * lets show add only one ErrorDialog at a time. onDismiss clears the flag so the next one can
 * appear.
 */
package com.branetor.mobile.commoncomponents.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ErrorDialog extends DialogFragment {

    /**
     * Held in a field rather than in the arguments and handed to the OK button as is.
     */
    DialogInterface.OnClickListener listener;


    /**
     * True from a successful commit in show until onDismiss; while it is true, show ignores every
     * call.
     */
    private static boolean shown = false;

    public static ErrorDialog newInstance(final int title, final int msg, final DialogInterface.OnClickListener listener) {
        ErrorDialog d = new ErrorDialog();
        d.listener = listener;
        Bundle b = new Bundle();
        b.putInt("title", title);
        b.putInt("message", msg);
        d.setArguments(b);
        return d;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getInt returns 0 for a missing key, and the checks below skip non-positive ids, so an id
        // of 0 leaves out the title or the message.
        int titleId = getArguments().getInt("title");
        int msgId = getArguments().getInt("message");

        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());

        if (titleId > 0) {
            b.setTitle(titleId);
        }

        if (msgId > 0) {
            b.setMessage(msgId);
        }

        b.setPositiveButton(android.R.string.ok, listener);

        Dialog dialog = b.create();
        // Neither the back key nor an outside tap closes the dialog; only the OK button does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (shown) {
            return;
        }

        // Also skips when the manager already holds a fragment under this tag.
        // commitAllowingStateLoss lets the dialog be added after state is saved; an
        // IllegalStateException is swallowed and shown stays false.
        Fragment f = manager.findFragmentByTag(tag);
        if (f == null) {
            try {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
                shown = true;
            } catch (IllegalStateException e) { }

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        shown = false;
    }
}
