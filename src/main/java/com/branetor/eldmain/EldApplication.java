package com.branetor.eldmain;

import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.data.network.ErrorLogInteractor;
import com.branetor.eldmain.ui.AnalyticService;
import com.branetor.mobile.commoncomponents.singletons.MyApplication;

import javax.inject.Inject;

/**
 * Application of an app that holds the hours-of-service part. After the common start
 * (MyApplication) it builds the HOS graph and injects itself through {@link #injectComponent()},
 * which an app with a graph of its own overrides.
 */
public class EldApplication extends MyApplication {

    @Inject
    public SyncImpl syncPresenter;

    @Inject
    public ErrorLogInteractor errorLogInteractor;

    @Inject
    public AnalyticService analyticService;

    @Inject
    public DatabaseController databaseController;

    @Override
    public void onCreate() {
        super.onCreate();
        injectComponent();
    }

    /**
     * Fills the injected fields from the HOS graph.
     */
    protected void injectComponent() {
        Injector.get(this).inject(this);
    }
}
