package com.mivilin.rescuesdk.internal;

public interface ChangeNotifier2 {

    void addListener(ChangeListener listener);

    void removeListener(final ChangeListener listener);

    /**
     * Notified when the observed data changes or becomes invalid.
     */
    interface ChangeListener {
        void onChanged();

        void onInvalidated();
    }
}
