/*
 * Base for customer-list screens built on LoadingFragment2. Once the view is created, it finds the
 * list view, gives it a vertical LinearLayoutManager and a divider decoration, and attaches
 * whatever adapter the subclass returns from createAdapter. When the fragment becomes visible it
 * shows a back button and sets the customers title on the activity.
 */
package com.branetor.mobile.commoncomponents.customers;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.fragments.BaseFragment;
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2;
import com.branetor.mobile.commoncomponents.util.Util;
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;

/**
 * Displays a fragment for customer list with base implementation
 *
 */
public abstract class AbstractCustomersListFragment extends LoadingFragment2 {
    /**
     * Assigned only in onViewCreated, so it stays null before the view exists.
     */
    protected EmptyInfiniteRecyclerView listViewCustomerNums;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listViewCustomerNums = view.findViewById(R.id.listView);
        // Must come after the findViewById call, because afterViews dereferences
        // listViewCustomerNums.
        afterViews();
    }

    private void afterViews() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        listViewCustomerNums.setLayoutManager(llm);
        listViewCustomerNums.addItemDecoration(new DividerItemDecoration(getContext()));
        // createAdapter runs once per view creation, and its result is set directly on the list.
        listViewCustomerNums.setAdapter(createAdapter());
    }

    @Override
    public void onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK);
        Util.setTitle(getActivity(), (R.string.title_my_profile_customers));
    }

    /**
     * Called from onViewCreated, so the view and its context already exist when a subclass builds
     * the adapter.
     */
    protected abstract RecyclerView.Adapter createAdapter();
}
