/*
 * Shows the active issues in a RecyclerView, with the presenter holding the data. The adapter asks
 * the presenter for the row count and hands it each holder to bind. IssueHolder exposes its title,
 * description and indicator views through the ActiveIssuesView setters. Every holder keeps the
 * same presenter and click listener, so a tap looks up that row's ActiveIssue from the presenter
 * by adapter position and passes it to the listener.
 */
package com.branetor.eldmain.ui.hoursofservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.R;
import com.branetor.eldmain.core.malfunctions.presentation.ActiveIssueListPresenter;
import com.branetor.eldmain.data.models.ActiveIssue;

public class ActiveIssueAdapter extends RecyclerView.Adapter<ActiveIssueAdapter.IssueHolder> {

    private ActiveIssueListPresenter presenter;
    private IssueHolder.IssueItemClickListener issueItemClickListener;
    public ActiveIssueAdapter(ActiveIssueListPresenter presenter, IssueHolder.IssueItemClickListener issueItemClickListener) {
        this.presenter = presenter;
        this.issueItemClickListener = issueItemClickListener;
    }

    @Override
    public IssueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_active_issue, parent, false);
        // The listener and presenter go to every holder because onClick resolves the tapped issue
        // itself, not through the adapter.
        return new IssueHolder(view, issueItemClickListener, presenter);
    }

    @Override
    public void onBindViewHolder(IssueHolder holder, int position) {
        // Binding is left entirely to the presenter, which receives the holder for this position.
        presenter.onBindRepositoryRowViewAtPosition(position, holder);
    }

    @Override
    public int getItemCount() {
        // The count comes from the presenter, so it must agree with the positions that
        // onBindRepositoryRowViewAtPosition and getActiveIssue accept.
        return presenter.getIssuesSize();
    }

    public static class IssueHolder extends RecyclerView.ViewHolder implements ActiveIssuesView, View.OnClickListener {

        @Override
        public void setTitle(String title) {
            issueTypeTextView.setText(title);
        }

        @Override
        public void setDescription(String description) {
            issueDescriptionTextView.setText(description);
        }

        @Override
        public void setImage(boolean isMalfunction) {
            // The flag picks one of two icons: true gives the malfunction icon and false the data
            // diagnostic icon.
            int drawable = isMalfunction ? R.drawable.ic_malfunction : R.drawable.ic_data_diagnostic_on;
            issueIndicatorImageView.setImageResource(drawable);
        }

        public interface IssueItemClickListener {
            void onIssueItem(ActiveIssue activeIssue);
        }

        private TextView issueTypeTextView;
        private TextView issueDescriptionTextView;
        private ImageView issueIndicatorImageView;

        private ActiveIssueListPresenter presenter;
        private IssueItemClickListener issueItemClickListener;

        private IssueHolder(View itemView, IssueItemClickListener issueItemClickListener, ActiveIssueListPresenter presenter) {
            super(itemView);
            issueTypeTextView = itemView.findViewById(R.id.title_tv_ActiveIssueList);
            issueDescriptionTextView = itemView.findViewById(R.id.description_tv_ActiveIssueList);
            issueIndicatorImageView = itemView.findViewById(R.id.issueIndicator_iv_ActiveIssueList);
            itemView.setOnClickListener(this);
            this.presenter = presenter;
            this.issueItemClickListener = issueItemClickListener;
        }

        @Override
        public void onClick(View view) {
            // The row's current adapter position is read at tap time and used as the index into
            // the presenter's issues.
            int position = getAdapterPosition();
            // With a null listener a tap does nothing, and the presenter is not queried.
            if (issueItemClickListener != null) {
                issueItemClickListener.onIssueItem(presenter.getActiveIssue(position));
            }
        }
    }

    /**
     * These are the row-level setters that IssueHolder implements against its title, description
     * and indicator views.
     */
    public interface ActiveIssuesView {
        void setTitle(String title);

        void setDescription(String description);

        void setImage(boolean isMalfunction);
    }
}
