/*
 * Shows a customer list passed in at creation, lets the user check at most one row, and on Done
 * sends that customer's number through the inherited updateSetting. When the inherited
 * profileUpdated callback runs, it finishes the activity with RESULT_OK. newInstance stores the
 * list in the arguments under "DETAILS", onCreate reads it back into details, and createAdapter
 * wraps it in a CheckableCustomerAdapter. That adapter keeps the checked row index, which both the
 * row taps and the Done menu item read. Taps and the Done action do nothing while isConnected is
 * false.
 */
package com.branetor.mobile.drivers.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.settings.UpdateCustomerListFragment;
import com.branetor.mobile.commoncomponents.customers.CustomerNumbersAdapter;
import com.branetor.mobile.commoncomponents.customers.CustomersAdapter;
import com.branetor.mobile.commoncomponents.di.Injectable;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;
import com.branetor.mobile.commoncomponents.util.Util;
import com.branetor.mobile.drivers.R;

import java.util.ArrayList;
import java.util.List;

@Injectable
public class SelectDefaultCustomerFragment extends UpdateCustomerListFragment {

    private CheckableCustomerAdapter adapter;
    private MenuItem doneBtn;

    private ArrayList<? extends CustomerNumbersAdapter> details;

    public static SelectDefaultCustomerFragment newInstance(ArrayList<? extends CustomerNumbersAdapter> details) {

        SelectDefaultCustomerFragment fragment = new SelectDefaultCustomerFragment();
        Bundle args = new Bundle();
        // The list is stored as a Serializable, so its elements must also be serializable whenever
        // the Bundle is written out.
        args.putSerializable("DETAILS", details);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, details stays null and is passed to the adapter unchanged.
        if (getArguments() != null) {
            // Unchecked cast; the key must match the one written in newInstance.
            details = (ArrayList<? extends CustomerNumbersAdapter>) getArguments().getSerializable("DETAILS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_customer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, and the Done item never exists.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.fragment_select_default_customer, menu);
        doneBtn = menu.findItem(R.id.fragment_select_customer_done);
        // Visibility comes from the adapter's state, so Done shows only when a row is checked;
        // while adapter is still null it stays hidden.
        doneBtn.setVisible(adapter != null && adapter.getCheckedItem() != null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every other item is also reported as handled by returning true.
        if (item.getItemId() != R.id.fragment_select_customer_done) {
            return true;
        }

        CustomerNumbersAdapter selectedCustomer = adapter.getCheckedItem();
        // When offline the press is ignored; when online with nothing checked, a toast asks the
        // user to choose.
        if (isConnected()) {
            if (selectedCustomer != null) {
                updateSetting(selectedCustomer.getCustomersNumber());
            } else {
                Toast.makeText(getContext(), R.string.choose_company_toast, Toast.LENGTH_SHORT)
                        .show();
            }
        }

        return true;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Keeps the typed adapter so the menu and the Done handler can read its checked item; true
        // is passed as showRightChevron.
        return adapter = new CheckableCustomerAdapter(details, true);
    }

    @Override
    protected void profileUpdated() {
        // Hands RESULT_OK to the calling activity and closes it; getActivity must not be null
        // here.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onBecameVisible() {
        // Back button and title are set again each time the fragment becomes visible.
        setBackButton(BaseFragment.BackButtonType.BACK);
        Util.setTitle(getActivity(), R.string.title_select_customers);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is logged only when a logger is available.
        if (getFirebaseLogger() != null ) {
            getFirebaseLogger().setCurrentScreen(getActivity(), "change_default_company", null);
        }
    }

    class CheckableCustomerAdapter extends CustomersAdapter {
        /**
         * Index of the checked row, or null when none is checked; the boxed type lets null mean
         * "nothing checked" instead of using -1.
         */
        private Integer checked;

        public CheckableCustomerAdapter(List<? extends CustomerNumbersAdapter> details,
                                        boolean showRightChevron) {
            super(details, showRightChevron);
        }

        @Override
        public CustomerViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.checkable_item_customers, parent, false);
            final CustomerViewHolder viewHolder = new CheckableCustomerHolder(view);
            // The listener keeps this holder and reads its position only at click time, because
            // the holder is reused for different rows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SelectDefaultCustomerFragment.this.isConnected()) {
                        int position = viewHolder.getAdapterPosition();
                        // NO_POSITION (-1) means the holder is not bound to a row right now;
                        // returning here keeps -1 out of checked.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        CheckableCustomerAdapter.this.checked = position;
                        // doneBtn is null until the options menu has been created.
                        if (doneBtn != null) {
                            doneBtn.setVisible(true);
                        }
                        // Redraws every row so the old row drops its icon and the new one shows
                        // it; moving from row 2 to row 5 must redraw both.
                        CheckableCustomerAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            return viewHolder;
        }

        class CheckableCustomerHolder extends CustomerViewHolder {
            ImageView checkView;

            public CheckableCustomerHolder(@NonNull View itemView) {
                super(itemView);
                checkView = itemView.findViewById(R.id.checkIcon);
            }

            @Override
            public void bindData(int position, CustomerNumbersAdapter details) {
                super.bindData(position, details);

                // "this.checked" needs to be an Integer for this
                // to work properly.
                if (checked != null && position == checked) {
                    checkView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so checked and unchecked
                    // rows keep the same layout.
                    checkView.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Returns null when nothing is checked; otherwise returns the element of details at the
         * checked index.
         */
        public CustomerNumbersAdapter getCheckedItem() {
            if (checked == null) {
                return null;
            }

            // The index came from a live adapter position, so it stays in range as long as the
            // list has not shrunk since the tap.
            return details.get(checked);
        }
    }
}
