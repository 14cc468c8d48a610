/*
 * Adapter whose items are country codes. Both the closed view and the drop-down row let
 * ArrayAdapter build the row, then replace its text with the country name for that code in the
 * device's default locale.
 */
package com.branetor.mobile.commoncomponents.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

public class CountryAdapter extends ArrayAdapter<String> {

    public CountryAdapter(Context context, int resource) {
        super(context, resource);
    }

    public CountryAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public CountryAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }

    public CountryAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public CountryAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    public CountryAdapter(Context context, int resource, int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View res = super.getDropDownView(position, convertView, parent);
        // An empty language with the item as the country gives a region-only Locale, so
        // getDisplayCountry turns "DE" into "Germany" under an English default locale.
        Locale locale = new Locale("", getItem(position));
        ((TextView) res).setText(locale.getDisplayCountry());
        return res;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same mapping as the drop-down; the cast requires the row that ArrayAdapter returns to be
        // a TextView itself.
        View res = super.getView(position, convertView, parent);
        Locale locale = new Locale("", getItem(position));
        ((TextView) res).setText(locale.getDisplayCountry());
        return res;
    }
}
