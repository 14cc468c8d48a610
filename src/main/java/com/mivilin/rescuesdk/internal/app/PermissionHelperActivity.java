/*
 * Started with a request id and a list of permissions in its intent extras, this activity asks the
 * system for those permissions. When the answer comes, it posts an ActivityResult2 with that id
 * and RESULT_OK on the dispatcher, starts the follow-up activity class if the intent names one,
 * and finishes. The dispatcher is a static field set by Guice static injection once Module is
 * installed; until then no result is posted.
 */
package com.mivilin.rescuesdk.internal.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.inject.AbstractModule;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.internal.ActivityResult2;
import com.mivilin.rescuesdk.internal.PermissionRequest2;

import java.util.ArrayList;

/**
 * Asks the user for the permissions of a permission request and reports the answer on the session's
 * dispatcher. Declared in the app's manifest.
 */
public class PermissionHelperActivity extends Activity {

    private static volatile EventDispatcher dispatcher;
    private static final int REQUEST_CODE = 0x5eed;
    private int requestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Defaults to -1 when the extra is missing, and that value is still sent back in the
        // result.
        requestId = intent.getIntExtra(PermissionRequest2.EXTRA_REQUEST_ID, -1);
        ArrayList<String> permissions = intent.getStringArrayListExtra(PermissionRequest2.EXTRA_PERMISSIONS);
        // With no permissions to ask for, the result is reported at once and no prompt is shown.
        if (permissions == null || permissions.isEmpty()) {
            finishWith(RESULT_OK);
            return;
        }
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // The result is RESULT_OK whatever the user granted; the grant results are not passed
            // on.
            finishWith(RESULT_OK);
        }
    }

    private void finishWith(int resultCode) {
        // The static field is read once into a local, so a concurrent injection cannot change it
        // between the null check and the dispatch.
        EventDispatcher current = dispatcher;
        if (current != null) {
            current.dispatch(new ActivityResult2(requestId, resultCode, new Intent()));
        }
        Class<?> next = (Class<?>) getIntent().getSerializableExtra("com.mivilin.rescuesdk.ACTIVITY_TO_START");
        if (next != null) {
            // The follow-up starts before this activity finishes, so the flow moves straight on to
            // it.
            startActivity(new Intent(this, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        finish();
    }

    /** Gives the activity the dispatcher of the SDK instance. */
    public static class Module extends AbstractModule {

        @Override
        protected void configure() {
            requestStaticInjection(DispatcherHolder.class);
        }
    }

    static class DispatcherHolder {
        @com.google.inject.Inject
        static void setDispatcher(EventDispatcher eventDispatcher) {
            dispatcher = eventDispatcher;
        }
    }
}
