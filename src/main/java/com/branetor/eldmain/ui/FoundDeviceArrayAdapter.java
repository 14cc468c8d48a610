/*
 * Binds each found Adapter in the list to a row of the found_adapter_item layout. A row shows the
 * adapter's name, a signal icon at the end of the text chosen from rssiValue, and an image showing
 * whether the device is bonded. Rows are recycled through convertView, so the text, icon and
 * bonded image are all set on every call and nothing from an earlier row remains.
 */
package com.branetor.eldmain.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.branetor.eldmain.R;
import com.branetor.eldmain.core.truck.Adapter;

import java.util.List;

/**
 * Array adapter that shows the found adapters with their signal strength and bonded state
 */
class FoundDeviceArrayAdapter extends ArrayAdapter<Adapter> {

    /**
     * Same list the superclass was given, so getView indexes the same items the ArrayAdapter
     * counts.
     */
    private List<Adapter> adapterList;

    public FoundDeviceArrayAdapter(Context context, int resource, List<Adapter> objects) {
        super(context, resource, objects);
        adapterList = objects;
    }

    /**
     * Signal thresholds: above -60 shows ic_signal_5, above -80 shows ic_signal_3, and anything
     * else shows ic_signal_1. Both comparisons are strict, so -60 gives ic_signal_3 and -80 gives
     * ic_signal_1.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // get the adapter at this position
        final Adapter adapter = adapterList.get(position);

        View v = convertView;

        // Inflates only when there is no recycled view. Passing false for attachToRoot lets the
        // list attach the row itself.
        if (v == null) {
            LayoutInflater inflater;
            inflater = LayoutInflater.from(getContext());
            v = inflater.inflate(R.layout.found_adapter_item, parent, false);
        }

        // pick the signal icon from the rssi strength
        final Drawable rssi = adapter.rssiValue > -60
                ? ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_signal_5, null)
                : adapter.rssiValue > -80
                ? ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_signal_3, null)
                : ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_signal_1, null);

        // display the name with the signal strength
        TextView foundAdapterItemTextView = v.findViewById(R.id.foundAdapterItemText);
        // display the bonded field
        ImageView foundAdapterBonded = v.findViewById(R.id.foundAdapterBonded);
        // Places the icon in the right-hand slot, using its intrinsic size as bounds.
        foundAdapterItemTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, rssi, null);
        // place the name as well
        foundAdapterItemTextView.setText(adapter.adapterName);

        if (adapter.isBonded) {
            foundAdapterBonded.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_bluetooth_bonded));
        } else {
            foundAdapterBonded.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_bluetooth_not_bonded));

        }
        return v;
    }
}
