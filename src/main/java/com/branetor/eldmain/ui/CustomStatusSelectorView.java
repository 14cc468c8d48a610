/*
 * Drop-down for choosing a duty status. init inflates the layout, injects the presenters, sets up
 * the arrow and a hidden list, then registers with StatusSelectorPresenter, which fills the list
 * through loadStatusSelectorList. Tapping the header toggles the list open or closed. Tapping an
 * item sends its status to the presenter, redraws the host EldActivity's profile drawer and closes
 * the list. Detaching from the window tells the presenter the view is gone.
 */
package com.branetor.eldmain.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListView;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorPresenter;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorViewInterface;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;

import java.util.List;

import javax.inject.Inject;

public class CustomStatusSelectorView extends FrameLayout implements StatusSelectorViewInterface {

    @Inject
    StatusSelectorPresenter statusSelectorPresenter;
    @Inject
    UserAccessPresenter userAccessPresenter;

    private ListView statusList;
    private ImageSwitcher arrowImageSwitcher;
    private View statusSelectorClickable;
    private StatusSelectorAdapter statusAdapter;
    /**
     * Starts false, matching the hidden list and down arrow that init sets up.
     */
    private boolean isStatusSelectorOpen;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        statusSelectorPresenter.viewUnloaded();
    }

    public CustomStatusSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomStatusSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CustomStatusSelectorView(Context context) {
        super(context);
        init();
    }

    /**
     * Order matters: the layout must be inflated before findViewById, injection must come before
     * any presenter use, and viewLoaded comes last so the adapter exists if the presenter loads
     * items at once.
     */
    private void init() {
        inflate(getContext(), R.layout.status_selector, this);
        Injector.get(getContext()).inject(this);
        statusList = findViewById(R.id.statusList);
        arrowImageSwitcher = findViewById(R.id.arrowImage);
        statusSelectorClickable = findViewById(R.id.statusSelectorClickable);
        initializeArrowImageSwitcher();
        initializeStatusList();
        statusSelectorClickable.setOnClickListener(v -> toggleStatusSelector());
        statusSelectorPresenter.viewLoaded(this);
    }

    private void initializeStatusList() {
        statusAdapter = new StatusSelectorAdapter(getContext());
        statusList.setAdapter(statusAdapter);
        statusList.setVisibility(GONE);
        // The listener passes the parent AdapterView so the clicked StatusSelectorItem can be read
        // from the adapter by position.
        statusList.setOnItemClickListener((parent, itemView, position, id) -> onStatusDropDownClick(parent, position));
    }

    protected void onStatusDropDownClick(AdapterView<?> parent, int position) {
        // These casts are unchecked, so every list entry must be a StatusSelectorItem and the
        // context must be an EldActivity, or a ClassCastException follows.
        StatusSelectorItem item = (StatusSelectorItem) parent.getItemAtPosition(position);
        statusSelectorPresenter.setStatus(item.getStatus());
        ((EldActivity) getContext()).drawProfileDrawer();
        toggleStatusSelector();
    }

    private void toggleStatusSelector() {
        if (isStatusSelectorOpen) {
            closeSelector();
        } else {
            openSelector();
        }
        // The flag flips after the visual change, so it names the state just shown: false leads to
        // openSelector and then true.
        isStatusSelectorOpen = !isStatusSelectorOpen;
    }

    private void closeSelector() {
        statusSelectorClickable.setBackgroundResource(R.drawable.select_status_border_when_closed);
        arrowImageSwitcher.setImageResource(R.drawable.p_down_arrow);
        statusList.setVisibility(GONE);
    }

    private void openSelector() {
        statusSelectorClickable.setBackgroundResource(R.drawable.select_status_border_when_opened);
        arrowImageSwitcher.setImageResource(R.drawable.p_up_arrow);
        statusList.setVisibility(VISIBLE);
    }

    private void initializeArrowImageSwitcher() {

        arrowImageSwitcher.setFactory(() -> {
            ImageView arrowImageView = new ImageView(getContext());
            arrowImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The arrow image view is sized at 75 by 30 pixels, because these LayoutParams take
            // raw pixel values.
            arrowImageView.setLayoutParams(new ImageSwitcher.LayoutParams(75, 30));
            return arrowImageView;
        });

        // Showing the down arrow at start keeps the closed look consistent with
        // isStatusSelectorOpen being false.
        arrowImageSwitcher.setImageResource(R.drawable.p_down_arrow);
    }

    /**
     * The update is posted to the UI thread so this can be called from any thread; the cast again
     * requires an EldActivity context.
     */
    @Override
    public void loadStatusSelectorList(List<StatusSelectorItem> statusSelectorItems) {
        ((EldActivity) getContext()).runOnUiThread(() -> {
            // Clearing first replaces the list rather than appending to it; an empty input leaves
            // the selector with no entries.
            statusAdapter.clear();
            statusAdapter.addAll(statusSelectorItems);
            statusAdapter.notifyDataSetChanged();
        });
    }
}
