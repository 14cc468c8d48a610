package com.mivilin.rescuesdk.internal;

public final class ChangeNotifier implements ChangeNotifier2 {
    @Override
    public void addListener(final ChangeListener listener) {
        listener.onChanged();
    }

    @Override
    public void removeListener(final ChangeListener listener) {
        listener.onChanged();
    }
}
