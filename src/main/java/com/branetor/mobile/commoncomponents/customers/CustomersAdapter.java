/*
 * Shows a list of CustomerNumbersAdapter items in a RecyclerView, one simple_item_customers row
 * per item. Each row holds the name, a formatted customer number and, when enabled, a formatted
 * dot number. Taps are forwarded to a single OnClickListener together with the item at the tapped
 * position. The list is kept by reference, so if its owner changes it the adapter must be
 * notified.
 */
package com.branetor.mobile.commoncomponents.customers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Customers adapter
 *
 */
public class CustomersAdapter extends RecyclerView.Adapter<CustomersAdapter.CustomerViewHolder> {

    private List<? extends CustomerNumbersAdapter> details;
    /**
     * Off by default. Only the two-argument constructor can turn it on, and it cannot be changed
     * afterwards.
     */
    private boolean showDot = false;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(CustomerNumbersAdapter item);
    }

    public CustomersAdapter(List<? extends CustomerNumbersAdapter> details) {
        this.details = details;
    }

    public CustomersAdapter(List<? extends CustomerNumbersAdapter> details, boolean showDot) {
        this(details);
        this.showDot = showDot;
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.simple_item_customers, parent, false);
        final CustomerViewHolder viewHolder = new CustomerViewHolder(rootView);
        // One listener is created per holder. The position is looked up at tap time, so a recycled
        // holder reports the item it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getAdapterPosition();
                // getAdapterPosition returns NO_POSITION when the holder no longer maps to an
                // item, so such a tap is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onClick(details.get(position));
            }
        });

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public void onBindViewHolder(CustomersAdapter.CustomerViewHolder holder, int position) {
        // Null entries still count in getItemCount but are not bound, so their row keeps whatever
        // text the recycled holder showed before.
        if (details.get(position) != null) {
            holder.bindData(position, details.get(position));
        }
    }

    public class CustomerViewHolder extends RecyclerView.ViewHolder {

        TextView customerNumber;
        TextView customerName;
        TextView dotNumber;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.customerName);
            customerNumber = itemView.findViewById(R.id.customerNumber);
            dotNumber = itemView.findViewById(R.id.dotNumber);
        }

        /**
         * The position argument is not used when filling the views.
         */
        public void bindData(int position, CustomerNumbersAdapter customerNumbersAdapter) {
            customerName.setText(customerNumbersAdapter.getName());
            customerNumber.setText(itemView.getContext().getString(R.string.customer_number, customerNumbersAdapter.getCustomersNumber()));

            // The dot row appears only when showDot is true and the number is neither null nor
            // empty. For example, with showDot false even a present number stays hidden.
            if(showDot && !StringUtils.isEmpty(customerNumbersAdapter.getDotNumber())) {
                dotNumber.setVisibility(View.VISIBLE);
                dotNumber.setText(itemView.getContext().getString(R.string.dot_number, customerNumbersAdapter.getDotNumber()));
            } else {
                // Setting GONE here is needed because holders are recycled, and a holder may still
                // be visible from an earlier row that showed a dot number.
                dotNumber.setVisibility(View.GONE);
            }


        }
    }
}
