/*
 * Builds the concrete binding for fragment_new_receipt by walking the inflated tree once and
 * placing views into a 52-slot array. The slot numbers come from sViewsWithIds, and the array
 * entries are passed to the parent constructor by position. The layout declares no variables or
 * expressions. As a result, setVariable returns true without storing anything, onFieldChange
 * reports no change, and executeBindings only clears the dirty flag. mDirtyFlags is the state
 * shared by invalidateAll, hasPendingBindings and executeBindings, and each of them synchronizes
 * on this instance to touch it.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branetor.mobile.commoncomponents.databinding.ViewStripedDividerBinding;
import com.branetor.mobile.drivers.R;

public class FragmentNewReceiptBindingImpl extends FragmentNewReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table is supplied. The views at slots 3, 4 and 5 are instead turned into
        // nested bindings by index in the constructor.
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array. Slots 0, 1, 2, 4 and 5 have no entry
        // here and are read directly by index in the constructor. The highest slot is 51, which is
        // why 52 is passed to mapBindings. A new entry at 52 would need that count raised as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorBanner, 3);
        sViewsWithIds.put(R.id.form, 6);
        sViewsWithIds.put(R.id.firstStepLabel, 7);
        sViewsWithIds.put(R.id.firstStepFields, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.unitParent, 10);
        sViewsWithIds.put(R.id.unitNumber, 11);
        sViewsWithIds.put(R.id.unitNumberError, 12);
        sViewsWithIds.put(R.id.telematic, 13);
        sViewsWithIds.put(R.id.telematicHeader, 14);
        sViewsWithIds.put(R.id.telematicHeaderIcon, 15);
        sViewsWithIds.put(R.id.telematicHeaderText, 16);
        sViewsWithIds.put(R.id.telematicBody, 17);
        sViewsWithIds.put(R.id.customerName, 18);
        sViewsWithIds.put(R.id.customerNumber, 19);
        sViewsWithIds.put(R.id.secondStepLabel, 20);
        sViewsWithIds.put(R.id.secondStepFields, 21);
        sViewsWithIds.put(R.id.stateParent, 22);
        sViewsWithIds.put(R.id.editTextState, 23);
        sViewsWithIds.put(R.id.stateSpinner, 24);
        sViewsWithIds.put(R.id.editTextStateError, 25);
        sViewsWithIds.put(R.id.fuelParent, 26);
        sViewsWithIds.put(R.id.editTextFuel, 27);
        sViewsWithIds.put(R.id.fuelTypeSpinner, 28);
        sViewsWithIds.put(R.id.editTextFuelError, 29);
        sViewsWithIds.put(R.id.dateParent, 30);
        sViewsWithIds.put(R.id.dateField, 31);
        sViewsWithIds.put(R.id.dateFieldLayout, 32);
        sViewsWithIds.put(R.id.dateFieldError, 33);
        sViewsWithIds.put(R.id.gallonsParent, 34);
        sViewsWithIds.put(R.id.gallons, 35);
        sViewsWithIds.put(R.id.gallonsError, 36);
        sViewsWithIds.put(R.id.pricePerUnitParent, 37);
        sViewsWithIds.put(R.id.pricePerUnit, 38);
        sViewsWithIds.put(R.id.pricePerUnitError, 39);
        sViewsWithIds.put(R.id.totalParent, 40);
        sViewsWithIds.put(R.id.totalPrice, 41);
        sViewsWithIds.put(R.id.totalPriceError, 42);
        sViewsWithIds.put(R.id.photoLayout, 43);
        sViewsWithIds.put(R.id.photoImageView, 44);
        sViewsWithIds.put(R.id.photoRemove, 45);
        sViewsWithIds.put(R.id.addPhoto, 46);
        sViewsWithIds.put(R.id.addPhotoFromGallery, 47);
        sViewsWithIds.put(R.id.photoError, 48);
        sViewsWithIds.put(R.id.stickyButton, 49);
        sViewsWithIds.put(R.id.addReceipt, 50);
        sViewsWithIds.put(R.id.focusRemover, 51);
    }
    @NonNull
    private final RelativeLayout boundRoot;
    /**
     * Null when slot 5 held no view after mapping; the conditional bind in the constructor leaves
     * it unset in that case.
     */
    @Nullable
    private final ViewOverlayLoadingBinding loadingOverlay;
    @Nullable
    private final ViewStripedDividerBinding stripedDivider;
    @NonNull
    private final FrameLayout boundFrame;
    /**
     * Starts non-zero, with all bits set. invalidateAll then stores 0x1, which is also non-zero,
     * and only executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, because Java forbids
        // work before a this call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot's entry in sViewsWithIds. For example, addPhoto comes from
     * slot 46, the same slot R.id.addPhoto maps to. A mismatch fails with ClassCastException or
     * binds the wrong widget.
     */
    private FragmentNewReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[18]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[33]
            , (android.widget.Button) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[25]
            , bindings[3] != null ? com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[7]
            , (android.view.View) bindings[51]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.Button) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[48]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.ImageButton) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[42]
            , (com.branetor.mobile.drivers.view.TextInputAutoComplete) bindings[11]
            , (com.branetor.mobile.commoncomponents.views.LetterSpacingTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Slots 0, 1 and 2 are the views found without an id entry. Their tags are cleared here,
        // and the same is done for space through its inherited field.
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.loadingOverlay = bindings[5] != null ? ViewOverlayLoadingBinding.bind((android.view.View) bindings[5]) : null;
        this.boundFrame = (android.widget.FrameLayout) bindings[1];
        this.boundFrame.setTag(null);
        // Like errorBanner and loadingOverlay, the striped divider is only bound when mapping
        // found a view at its slot. Otherwise the field stays null.
        this.stripedDivider = bindings[4] != null ? com.branetor.mobile.commoncomponents.databinding.ViewStripedDividerBinding.bind((android.view.View) bindings[4]) : null;
        this.space.setTag(null);
        // Records this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so a pending binding pass exists as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which clears the flag
        // when a scheduled rebind runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1L, reports pending work until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked, so every call reports success and the argument is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field exists for this
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass consists only of marking the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
}
