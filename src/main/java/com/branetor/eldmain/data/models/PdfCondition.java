/*
 * Holds a fixed set of options for producing a PDF: six flags, a free-text comment and a listener
 * for the finished result. Values are gathered on the mutable Builder and copied once into final
 * fields by the private constructor. A built condition therefore stays the same when its Builder
 * is later changed or reused.
 */
package com.branetor.eldmain.data.models;

import com.branetor.eldmain.ui.utils.OnPdfBuiltListener;

import java.io.Serializable;

/**
 * Implements Serializable, so serializing an instance that has a listener set works only if that
 * listener object is itself serializable; a null listener is written as null.
 */
public class PdfCondition implements Serializable {
    private final boolean forToday;
    private final boolean showFooter;
    private final boolean isInspection;
    private final boolean showDaysWithEmptyLogs;
    private final boolean isExportFragment;
    private final boolean isCanada;
    private final String comment;
    private final OnPdfBuiltListener onPdfBuiltListener;

    /**
     * Reachable only through Builder.build(), which passes the Builder itself. Every Builder value
     * is copied as is, and none is validated.
     */
    private PdfCondition(Builder builder) {
        isExportFragment = builder.isExportFragment;
        forToday = builder.forToday;
        showFooter = builder.showFooter;
        isInspection = builder.isInspection;
        showDaysWithEmptyLogs = builder.showDaysWithEmptyLogs;
        isCanada = builder.isCanada;
        comment = builder.comment;
        onPdfBuiltListener = builder.onPdfBuiltListener;
    }

    public boolean isForToday() {
        return forToday;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public boolean isInspection() {
        return isInspection;
    }

    public boolean isCanada() {
        return isCanada;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns null when the Builder never received a listener, so a caller must check before
     * notifying it.
     */
    public OnPdfBuiltListener getOnPdfBuiltListener() {
        return onPdfBuiltListener;
    }

    /**
     * Every flag starts false and the comment and listener start null, so new Builder().build()
     * with no other calls gives a condition with all options off and no listener.
     */
    public static class Builder {

        private boolean forToday;
        private boolean showFooter;
        private boolean isInspection;
        private boolean showDaysWithEmptyLogs;
        private boolean isExportFragment;
        private boolean isCanada;
        private String comment;
        private OnPdfBuiltListener onPdfBuiltListener;

        public PdfCondition build() {
            return new PdfCondition(this);
        }

        public Builder forToday(boolean forToday) {
            this.forToday = forToday;
            return this;
        }

        public Builder showFooter(boolean showFooter) {
            this.showFooter = showFooter;
            return this;
        }

        public Builder isInspection(boolean isInspection) {
            this.isInspection = isInspection;
            return this;
        }

        public Builder showDaysWithEmptyLogs(boolean showDaysWithEmptyLogs) {
            this.showDaysWithEmptyLogs = showDaysWithEmptyLogs;
            return this;
        }

        public Builder isExportFragment(boolean isExportFragment) {
            this.isExportFragment = isExportFragment;
            return this;
        }

        public Builder isCanada(boolean isCanada) {
            this.isCanada = isCanada;
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder onPdfBuiltListener(OnPdfBuiltListener listener) {
            this.onPdfBuiltListener = listener;
            return this;
        }
    }
}
