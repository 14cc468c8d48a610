/*
 * Lists customer entries, each with a name, a customer number and optionally a DOT number, and
 * reports a tapped entry. A tap first saves the entry through PreferencesHelper as the default
 * registration customer, then hands it to the listener, so the saved default is in place when the
 * listener runs. setDetails swaps the backing list and redraws every row. The showDot flag is
 * fixed at construction and decides whether DOT numbers may appear.
 */
package com.branetor.mobile.drivers.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.customers.CustomerNumbersAdapter;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.drivers.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CustomersRegistrationAdapter extends RecyclerView.Adapter<CustomersRegistrationAdapter.CustomerViewHolder> {
    /**
     * The list is held by reference; after changing it, a caller should call setDetails or a
     * notify method so the rows follow.
     */
    private List<? extends CustomerNumbersAdapter> details;
    private OnClickListener listener;
    /**
     * Defaults to false, so the one-argument constructor never shows DOT numbers.
     */
    private boolean showDot = false;

    public void setListener(final OnClickListener listener) {
        this.listener = listener;
    }

    public CustomersRegistrationAdapter(List<? extends CustomerNumbersAdapter> details) {
        this.details = details;
    }

    public CustomersRegistrationAdapter(List<? extends CustomerNumbersAdapter> details, boolean showDot) {
        this.details = details;
        this.showDot = showDot;
    }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item_customers, parent, false);
        final CustomerViewHolder viewHolder = new CustomerViewHolder(v);
        // The click handler is attached once per holder, and the position is read at tap time, so
        // a recycled holder reports the row it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = viewHolder.getAdapterPosition();
                // NO_POSITION occurs when the row is being removed or the data changed before the
                // next layout; the tap is ignored in that case.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                PreferencesHelper.getInstance().saveDefaultRegCustomer(details.get(pos));
                // setListener must have been called before any row is tapped.
                listener.onClick(details.get(pos));
            }
        });
        return viewHolder;
    }

    public void setDetails(final List<? extends CustomerNumbersAdapter> details) {
        this.details = details;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        // Null entries are skipped, and their row's views are not written.
        if (details.get(position) != null) {
            Context context = holder.customerName.getContext();
            holder.customerName.setText(details.get(position).getName());
            holder.customerNumber.setText(context.getString(R.string.customer_number, details.get(position).getCustomersNumber()));
            // The DOT line shows only when showDot is true and the number is non-empty; otherwise
            // it is GONE, which collapses its space. For example, showDot true with an empty DOT
            // number hides the line.
            if (showDot && !StringUtils.isEmpty(details.get(position).getDotNumber())) {
                holder.dotNumber.setVisibility(View.VISIBLE);
                holder.dotNumber.setText(context.getString(R.string.dot_number, details.get(position).getDotNumber()));
            } else {
                holder.dotNumber.setVisibility(View.GONE);
            }
        }
    }

    class CustomerViewHolder extends RecyclerView.ViewHolder {
        TextView customerName;
        TextView customerNumber;
        TextView dotNumber;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.customerName);
            customerNumber = itemView.findViewById(R.id.customerNumber);
            dotNumber = itemView.findViewById(R.id.dotNumber);
        }
    }

    public interface OnClickListener {
        void onClick(CustomerNumbersAdapter driverCustomerDetails);
    }
}
