/*
 * Renders StatusSelectorItem entries as single-line text rows. Each row shows the item's label,
 * and items whose state is not ENABLED are disabled and drawn in the theme's disabled colour.
 * Items are added and removed through the inherited ArrayAdapter methods.
 */
package com.branetor.eldmain.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.branetor.eldmain.R;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusItemState;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem;
import com.branetor.mobile.commoncomponents.util.Util;

/**
 * Adapter for the status selector lists
 */
public class StatusSelectorAdapter extends ArrayAdapter<StatusSelectorItem> {

    public StatusSelectorAdapter(Context context) {
        // The -1 resource id is not used by this class's getView, which inflates list_item_status
        // itself.
        super(context, -1);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        StatusSelectorItem item = getItem(position);
        // Recycled rows are reused as they are. A row is inflated only when convertView is null,
        // with attachToRoot false so the list view attaches it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_status, parent, false);
        }
        TextView statusText = convertView.findViewById(R.id.statusText);

        // When getItem returns null, the row keeps the text, enabled flag and colour left from
        // whatever item used it before.
        if (item != null) {
            statusText.setText(item.getLabel());
            statusText.setEnabled(StatusItemState.ENABLED.equals(item.getStatusItemState()));
            // The colour is resolved from the current theme on every call: the title colour for
            // ENABLED, and the disabled colour for every other state, including a null state.
            statusText.setTextColor(StatusItemState.ENABLED.equals(item.getStatusItemState())
                    ? getContext().getResources().getColor(Util.getAttrValue(getContext().getTheme(), R.attr.daynight_colorTextTitle))
                    : getContext().getResources().getColor(Util.getAttrValue(getContext().getTheme(), R.attr.daynight_colorTextDisabled)));
        }
        return convertView;
    }
}
