/*
 * Shows a dialog anchored to the bottom of the screen that lists duty statuses and has a Cancel
 * button, built from a caller-supplied status list and item-click listener. Callers set the list
 * and listeners through the setters before calling show(). show() builds a fresh themed
 * AlertDialog rather than using this builder's own settings, then styles the window, the list and
 * the button. It keeps the dialog in statusesDialog so dismiss() can close it. Cancel runs the
 * cancel listener, and any dismissal, Cancel included, runs the dismiss listener.
 */
package com.branetor.eldmain.ui.utils.alerts;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.branetor.eldmain.R;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem;
import com.branetor.eldmain.ui.StatusSelectorAdapter;
import com.branetor.mobile.commoncomponents.util.Util;

import java.util.List;

public class SelectStatusAlertDialog extends androidx.appcompat.app.AlertDialog.Builder {

    /**
     * Package-visible handle to the dialog last shown; it is null before show() and after
     * dismiss().
     */
    AlertDialog statusesDialog;
    private StatusSelectorAdapter statusSelectorAdapter;
    private AdapterView.OnItemClickListener listener;
    private List<StatusSelectorItem> statusList;
    private DismissListener dismissListener;
    private CancelListener cancellistener;

    public SelectStatusAlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public AlertDialog show() {
        // The status-dialog theme is applied through a separate builder, so settings made on this
        // builder instance are not carried over to the dialog.
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext(), R.style.Theme_Statuses_Dialog);

        statusSelectorAdapter = new StatusSelectorAdapter(getContext());
        // The adapter is filled once here, so calling setStatusList after show() does not change
        // the open dialog.
        statusSelectorAdapter.addAll(statusList);

        // With a null click listener the dialog attaches no selection handler of its own. The
        // caller's listener is set directly on the list view below, so picking an item does not
        // close the dialog unless that listener does.
        builder.setAdapter(statusSelectorAdapter, null);

        builder.setNegativeButton(R.string.cancel_lc, (di, id) -> {
            di.dismiss();
            callCancelListener();
        });

        statusesDialog = builder.create();
        statusesDialog.getListView().setOnItemClickListener(listener);

        buildStatusListView(statusesDialog.getListView());

        // This has to come before show(), because window features cannot be requested once the
        // content is installed.
        statusesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (statusesDialog.getWindow() != null) {
            statusesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), Util.getAttrValue(getContext().getTheme(), R.attr.daynight_popupBackground))));
        }

        // The steps after this point need a shown dialog: getButton returns the dialog's buttons
        // only after the dialog has been shown.
        statusesDialog.show();

        statusesDialog.setOnDismissListener(
                dialogInterface -> callDismissListener()
        );

        setWindowAtBottom();

        // This layered drawable replaces the plain colour background set in buildStatusListView.
        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.listview_status);
        statusesDialog.getListView().setBackground(layerDrawable);

        styleStatusesAlertNegativeButton();

        return statusesDialog;
    }

    private void callCancelListener() {
        if(cancellistener != null) {
            cancellistener.canceled();
        }
    }

    private void callDismissListener() {
        if(dismissListener != null) {
            dismissListener.dismissed();
        }
    }

    /**
     * Stretches the Cancel button across the button bar with weight 1, turns off all-caps and
     * applies the cancel_button text style.
     */
    private void styleStatusesAlertNegativeButton() {
        Button negativeButton = statusesDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setAllCaps(false);
        negativeButton.setTextAppearance(getContext(), R.style.cancel_button);

        negativeButton.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0f));

    }

    private void setWindowAtBottom() {
        Window window = statusesDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Only gravity changes; the other window attributes are written back as they were read.
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    private void buildStatusListView(ListView listView) {
        listView.setBackground(new ColorDrawable(
                ContextCompat.getColor(getContext(), Util.getAttrValue(getContext().getTheme(), R.attr.daynight_popupBackground)))
        );
        listView.setDivider(new ColorDrawable(
                ContextCompat.getColor(getContext(), Util.getAttrValue(getContext().getTheme(), R.attr.daynight_dividerOnPopup)))
        );
        // The divider height is in raw pixels, not density-independent units.
        listView.setDividerHeight(4);
        listView.setFooterDividersEnabled(false);
        listView.setOverscrollFooter(new ColorDrawable(Color.TRANSPARENT));
        listView.setId(R.id.dlg_dutyStatusList);
    }

    /**
     * Does nothing when no dialog has been shown or it was already dismissed; clearing the field
     * stops a second call from reaching the old dialog.
     */
    public void dismiss() {
        if (statusesDialog != null) {
            statusesDialog.dismiss();
            statusesDialog = null;
        }
    }

    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancellistener = cancelListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setStatusList(List<StatusSelectorItem> list) {
        this.statusList = list;
    }

    public interface CancelListener {
        void canceled();
    }
    public interface DismissListener {
        void dismissed();
    }
}
