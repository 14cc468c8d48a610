/*
 * Lists the current active issues and opens one in ActiveIssueItemFragment when it is tapped. The
 * injected ActiveIssueFragmentPresenter is given this view in onResume and released in onPause.
 * Each resume also asks the presenter for the issues. showActiveIssues, the
 * ActiveIssuesViewInterface callback, puts the list into an ActiveIssueListPresenter and installs
 * a new ActiveIssueAdapter on the RecyclerView. The view binding exists only from onCreateView to
 * onDestroyView.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.branetor.eldmain.Injector;
import com.branetor.eldmain.R;
import com.branetor.eldmain.core.malfunctions.ActiveIssuesViewInterface;
import com.branetor.eldmain.core.malfunctions.presentation.ActiveIssueFragmentPresenter;
import com.branetor.eldmain.core.malfunctions.presentation.ActiveIssueListPresenter;
import com.branetor.eldmain.data.models.ActiveIssue;
import com.branetor.eldmain.databinding.FragmentActiveIssuesBinding;
import com.branetor.eldmain.ui.EldFragment;
import com.branetor.eldmain.ui.hoursofservice.adapter.ActiveIssueAdapter;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;
import com.branetor.mobile.commoncomponents.util.Util;
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * The fragment for showing the current active issues
 *
 */
public class ActiveIssuesFragment extends EldFragment
        implements ActiveIssuesViewInterface, ActiveIssueAdapter.IssueHolder.IssueItemClickListener {

    private FragmentActiveIssuesBinding binding = null;

    /**
     * Created on the first showActiveIssues and reused afterwards; only its list is replaced.
     */
    private ActiveIssueListPresenter activeIssueListPresenter;
    @Inject
    protected ActiveIssueFragmentPresenter activeIssueFragmentPresenter;

    private ActiveIssueAdapter activeIssueAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onResume, which uses the injected presenter; getActivity() is non-null
        // here because onCreate runs after the fragment is attached.
        Injector.get(getActivity().getApplicationContext()).inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActiveIssuesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initRecycleView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is repeated on every resume and paired with viewUnloaded in onPause, and
        // the issue request follows it each time.
        activeIssueFragmentPresenter.viewLoaded(this);
        getActiveIssues();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void getActiveIssues() {
        activeIssueFragmentPresenter.getActiveIssues();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the view given to the presenter in onResume.
        activeIssueFragmentPresenter.viewUnloaded(this);
    }

    public static ActiveIssuesFragment newInstance() {
        return new ActiveIssuesFragment();
    }

    @Override
    public void showActiveIssues(List<ActiveIssue> activeIssues) {
        // Reusing the list presenter keeps one object across refreshes, and setActiveIssues swaps
        // in the new list.
        if (this.activeIssueListPresenter == null) {
            this.activeIssueListPresenter = new ActiveIssueListPresenter(activeIssues);
        } else {
            activeIssueListPresenter.setActiveIssues(activeIssues);
        }

        // A new adapter is built and set on each call, which rebinds the whole list. The binding
        // must still be live, so this runs only while the view exists.
        this.activeIssueAdapter = new ActiveIssueAdapter(activeIssueListPresenter, this);
        binding.issuesRvActiveIssues.setAdapter(activeIssueAdapter);
    }

    private void initRecycleView(View view) {
        // The title is set here when the view is built and again in onBecameVisible, when the
        // fragment is shown.
        Util.setTitle(getActivity(), R.string.active_issues);
        binding.issuesRvActiveIssues.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.issuesRvActiveIssues.getContext(), R.drawable.divider);
        binding.issuesRvActiveIssues.addItemDecoration(itemDecoration);
    }

    @Override
    protected void onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK);
        Util.setTitle(getActivity(), R.string.active_issues);
    }

    @Override
    public void onIssueItem(ActiveIssue activeIssue) {
        goToActiveIssueItem(activeIssue);
    }

    private void goToActiveIssueItem(ActiveIssue activeIssue) {
        // The tapped issue is handed over only through newInstance; the detail fragment replaces
        // this one in the navigator.
        getNavigator().replaceFragment(ActiveIssueItemFragment.newInstance(activeIssue));
    }

}
