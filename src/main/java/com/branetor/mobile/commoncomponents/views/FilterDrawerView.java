/*
 * Filter radio button that also toggles a linked container. After the base view updates its icon
 * and text, the container is shown only when the view is both expandable and checked, and hidden
 * otherwise.
 */
package com.branetor.mobile.commoncomponents.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class FilterDrawerView extends FilterRadioButtonView {
        private View containerView;
        private boolean isExpandable = true;

        public FilterDrawerView(Context context) {
            super(context);
        }

        public FilterDrawerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public FilterDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public FilterDrawerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public void setContainerView(View containerView) {
            this.containerView = containerView;
            updateView();
        }

        @Override
        protected void updateView() {
            super.updateView();
            // The base constructor calls updateView before this class's field initializers run, so
            // on that first call isExpandable is still false and containerView is null; the null
            // checks make that call do nothing.
            if (isExpandable) {
                if (isChecked()) {
                    if (containerView != null) {
                        containerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (containerView != null) {
                        containerView.setVisibility(View.GONE);
                    }
                }
            } else {
                if (containerView != null) {
                    containerView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Does not refresh the container; the new value takes effect on the next setChecked or
         * setContainerView.
         */
        public void setExpandable(boolean expandable) {
            this.isExpandable = expandable;
        }
    }
