/*
 * Builds a dialog holding a RecyclerView list of US states under a "State:" header and Canadian
 * provinces under a "Province:" header, and sends a tapped name back to the target fragment.
 * onCreateDialog fills countriesList, and the inner adapter reads that list for each row's type,
 * text and count. Each entry's Boolean marks a header (true) or a selectable name (false). The
 * chosen name travels in an Intent extra "STATE" with RESULT_OK to the target fragment's
 * onActivityResult, and then the dialog dismisses itself.
 */
package com.branetor.mobile.drivers.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.drivers.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CountrySelectorDialogFragment extends DialogFragment {
    /**
     * Shared by onCreateDialog and StateAdapter: first tells whether the row is a header, second
     * is the text shown. For example, index 0 is (true, "State:") and index 1 is the first entry
     * of R.array.us_states.
     */
    private List<Pair<Boolean, String>> countriesList;

    public static CountrySelectorDialogFragment newInstance() {
        return new CountrySelectorDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
            .setNegativeButton(R.string.cancel_lc, (dialog, which) -> dismiss());

        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getContext()));

        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(android.R.layout.simple_expandable_list_item_1, null,
            false);
        view.setText("TEST");
        list.setAdapter(new StateAdapter());
        builder.setView(list);

        // The list is filled after the adapter is attached but before the dialog is created, so
        // the adapter's first layout pass already sees every entry.
        countriesList = new ArrayList<>();
        countriesList.add(new Pair<>(true, "State:"));

        for (String s : Arrays.asList(getResources().getStringArray(R.array.us_states))) {
            countriesList.add(new Pair<>(false, s));
        }

        // Provinces follow all states, so with N states the "Province:" header sits at position N
        // + 1.
        countriesList.add(new Pair<>(true, "Province:"));
        for (String s : Arrays.asList(getResources().getStringArray(R.array.canada_states))) {
            countriesList.add(new Pair<>(false, s));
        }

        return builder.create();
    }

    private class StateAdapter extends RecyclerView.Adapter<StateViewHolder> {

        @Override public int getItemViewType(final int position) {
            // Maps the header flag to a view type, 1 for headers and 0 for selectable names;
            // onCreateViewHolder and onBindViewHolder both depend on this mapping.
            return countriesList.get(position).first ? 1 : 0;
        }

        @NonNull @Override public StateViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            switch (viewType) {
                case 0: {
                    View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_expandable_list_item_1, parent,
                        false);
                    return new StateViewHolder(v);
                }

                case 1: {
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_view_header, parent, false);
                    return new StateViewHolder(v);
                }

                default: {
                    break;
                }
            }

            return null;
        }

        @Override public void onBindViewHolder(@NonNull final StateViewHolder holder, final int position) {
            holder.textView.setText(countriesList.get(position).second);

            // Only names (type 0) get a click listener. Headers get null, so a recycled holder
            // that once showed a name does not keep its old listener.
            if (getItemViewType(position) == 0) {
                //noinspection deprecation
                holder.textView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("STATE", countriesList.get(position).second);
                    // The caller must have set a target fragment before showing the dialog; the
                    // result is delivered straight to that fragment's onActivityResult.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                    CountrySelectorDialogFragment.this.dismiss();
                });
            } else {
                holder.textView.setOnClickListener(null);
            }
        }

        @Override public int getItemCount() {
            return countriesList.size();
        }
    }

    private class StateViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        StateViewHolder(final View itemView) {
            super(itemView);

            // Both item layouts must have a TextView as their root, because the item view is cast
            // directly.
            this.textView = (TextView) itemView;
        }
    }

}
