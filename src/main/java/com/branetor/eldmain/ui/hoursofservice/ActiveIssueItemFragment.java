/*
 * Shows the details of one ActiveIssue: title, icon, description, event date and a troubleshooting
 * text looked up by issue code. onCreate builds a static code-to-text map from two parallel
 * string-array resources. onViewCreated wraps the inflated root in a TroubleshootIssueHolder and
 * pushes the issue's values into it through the TroubleshootView interface. The issue is supplied
 * only through newInstance.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableMap;
import com.branetor.eldmain.R;
import com.branetor.eldmain.data.models.ActiveIssue;
import com.branetor.eldmain.databinding.FragmentActiveIssueItemBinding;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;
import com.branetor.mobile.timercalculations.EldStatus;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class ActiveIssueItemFragment extends EldFragment {

    /**
     * Assigned in onViewCreated; it is the only route from this fragment to the child views it
     * fills.
     */
    TroubleshootView troubleshootView;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private FragmentActiveIssueItemBinding binding = null;
    protected ActiveIssue activeIssue;

    /**
     * Static, so every instance reads the same map, and each onCreate rebuilds it from the current
     * resources.
     */
    private static ImmutableMap<String, String> troubleshoots;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();
        String[] codes = getResources().getStringArray(R.array.malfunction_codes);
        String[] troubleshoots = getResources().getStringArray(R.array.troubleshoots);
        // Codes and texts are paired by index and the loop stops at the shorter array. For
        // example, 5 codes and 4 texts give 4 entries, and the fifth code gets no text. A code
        // repeated in the array makes Guava's build() throw IllegalArgumentException.
        for (int i = 0; i < codes.length && i < troubleshoots.length; i++) {
            builder = builder.put(codes[i], troubleshoots[i]);
        }
        // The local array shadows the static field, so this assignment is what stores the built
        // map in the static field.
        this.troubleshoots = builder.build();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = FragmentActiveIssueItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The holder finds its child views once here, so the layout must contain every id it looks
        // up.
        troubleshootView = new TroubleshootIssueHolder(view);
        initIssueTroubleshoot();
    }

    public static ActiveIssueItemFragment newInstance(ActiveIssue activeIssue) {
        ActiveIssueItemFragment fragment = new ActiveIssueItemFragment();
        // The issue is kept only in this field, not in an arguments Bundle. A fragment recreated
        // by the system starts with it null and the views stay unfilled.
        fragment.activeIssue = activeIssue;
        return fragment;
    }

    private void initIssueTroubleshoot() {
        // With no issue, none of the setters run and the layout keeps its default texts and image.
        if (activeIssue == null) return;

        troubleshootView.setTitle(activeIssue.getIssueType().getDescription());
        // Only the Malfunction type selects the malfunction icon; every other issue type gets the
        // data diagnostic icon.
        troubleshootView.setImage(EldStatus.Type.Malfunction.equals(activeIssue.getIssueType()));
        troubleshootView.setDescription(activeIssue.getIssueDescription());
        troubleshootView.setEventDatetime(getEventDateTime(activeIssue.getEventTime()));
        troubleshootView.setTroubleshootDescription(getTroubleshootDescription(activeIssue.getIssueCode()));
    }

    /**
     * Formats as full month name, two-digit day and four-digit year in US English. toDate() drops
     * the DateTime's zone, so the day shown follows the device's default time zone. A null time
     * yields an empty string.
     */
    private String getEventDateTime(DateTime eventDateTime) {
        String eventDateTimeValue = "";
        if (eventDateTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
            eventDateTimeValue = sdf.format(eventDateTime.toDate());
        }
        return eventDateTimeValue;
    }

    private String getTroubleshootDescription(String issueCode) {
        // Returns null when the issue code has no entry in the map.
        return troubleshoots.get(issueCode);
    }

    @Override
    protected void onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Lets the fragment fill the detail layout without touching its view ids.
     */
    interface TroubleshootView {
        void setTitle(String title);

        void setDescription(String description);

        void setEventDatetime(String eventDatetime);

        void setTroubleshootDescription(String troubleshootDescription);

        void setImage(boolean isMalfunction);
    }


    /**
     * Used outside any RecyclerView: the ViewHolder base only keeps the root view, and this class
     * holds the looked-up children.
     */
    private static class TroubleshootIssueHolder extends RecyclerView.ViewHolder implements TroubleshootView {

        private TextView issueTypeTextView;
        private TextView issueDescriptionTextView;
        private TextView issueDateTimeTextView;
        private TextView troubleshootDescriptionTextView;
        private ImageView issueIndicatorImageView;

        TroubleshootIssueHolder(View view) {
            super(view);
            this.issueTypeTextView = view.findViewById(R.id.title_tv_ActiveIssueItem);
            this.issueDescriptionTextView = view.findViewById(R.id.description_tv_ActiveIssueItem);
            this.issueDateTimeTextView = view.findViewById(R.id.eventDateTime_tv_ActiveIssueItem);
            this.troubleshootDescriptionTextView = view.findViewById(R.id.troubleshootDescription_tv_ActiveIssueItem);
            this.issueIndicatorImageView = view.findViewById(R.id.issueIndicator_iv_ActiveIssueItem);
        }

        @Override
        public void setTitle(String title) {
            this.issueTypeTextView.setText(title);
        }

        @Override
        public void setDescription(String description) {
            this.issueDescriptionTextView.setText(description);
        }

        @Override
        public void setEventDatetime(String eventDatetime) {
            this.issueDateTimeTextView.setText(eventDatetime);
        }

        @Override
        public void setTroubleshootDescription(String troubleshootDescription) {
            this.troubleshootDescriptionTextView.setText(getSpannableString(troubleshootDescription));
        }

        @NonNull
        private static SpannableString getSpannableString(String troubleshootDescription) {
            // Puts each bullet on its own line. For example, "Intro ● Step one ● Step two" becomes
            // "Intro \n ● Step one \n ● Step two".
            String modifyText = troubleshootDescription.replace("● ", "\n ● ");
            SpannableString ss = new SpannableString(modifyText);
            // LeadingMarginSpan.Standard(0, 20) gives each paragraph's first line no margin and
            // its wrapped lines a 20-pixel margin, so bullet text wraps indented under the bullet.
            ss.setSpan(new LeadingMarginSpan.Standard(0, 20), 0, ss.length(), 0);
            return ss;
        }

        @Override
        public void setImage(boolean isMalfunction) {
            int iconId = isMalfunction ? R.drawable.ic_malfunction : R.drawable.ic_data_diagnostic_on;
            this.issueIndicatorImageView.setImageResource(iconId);
        }
    }
}
