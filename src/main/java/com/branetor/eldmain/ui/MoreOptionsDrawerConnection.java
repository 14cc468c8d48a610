/*
 * Collapses a PanelView as soon as a DrawerLayout drawer finishes opening. The slide, close and
 * state callbacks are left empty.
 */
package com.branetor.eldmain.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.branetor.eldmain.ui.bottom_panel.PanelView;

public class MoreOptionsDrawerConnection implements DrawerLayout.DrawerListener {
    private PanelView panelView;

    public MoreOptionsDrawerConnection(PanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // A null panel is allowed, and then opening the drawer does nothing.
        if (panelView != null) {
            panelView.collapse();
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
