/*
 * Shows a titled list of strings with a CANCEL button and reports the tapped string to the target
 * fragment. newInstance stores the title and array in the arguments under "TITLE" and "LIST", and
 * onCreateDialog reads them back, so the fragment must be created through newInstance. A tap sends
 * an Intent whose RESULT extra holds the chosen string, with result code 0, to the target
 * fragment's onActivityResult.
 */
package com.branetor.mobile.drivers.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class ListDialogFragment extends DialogFragment {
    /**
     * Extra key under which the selected item reaches the target fragment.
     */
    public static final String RESULT = "RESULT";

    public static ListDialogFragment newInstance(String title, String[] states) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putStringArray("LIST", states);
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(args.getString("TITLE"))
            .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    ListDialogFragment.this.dismiss();
                }
            });

        String[] list = args.getStringArray("LIST");
        // With a null array the dialog shows only the title and the CANCEL button.
        if (list != null) {
            builder.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_expandable_list_item_1, list),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.putExtra(RESULT, list[which]);
                        // The result code is 0, the value of Activity.RESULT_CANCELED, so
                        // receivers should rely on the request code and the RESULT extra rather
                        // than on RESULT_OK. AlertDialog dismisses a list dialog by itself after
                        // an item tap.
                        getTargetFragment().onActivityResult(getTargetRequestCode(), 0, intent);
                    }
                });
        }

        return builder.create();
    }
}
