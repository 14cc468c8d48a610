/*
 * These helpers take a test from login to the contact screen. openContactUs waits for the main
 * screen's navigation fragment to have a view, clicks the HOS button, and starts EldActivity from
 * the intent the click produced once expect confirms its class. It then clicks the drawer's
 * contact entry and starts DriverContactUsActivity the same way. top and supportPage use waitFor
 * to poll until the fragment they want exists and has a view.
 */
package com.branetor.mobile.commoncomponents;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.help.DriverContactUsActivity;
import com.branetor.mobile.commoncomponents.contactus.ContactUsFragment;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLinksFragment;
import com.branetor.mobile.drivers.DriverAppTest;
import com.branetor.mobile.drivers.MainActivity;

import java.util.List;

/**
 * The way the app reaches its contact screen: the driver logs in, opens hours of service from the
 * main screen's HOS button, and picks "contact us" in the HOS drawer.
 */
public abstract class ContactUsFromStart extends DriverAppTest {

    /**
     * The caller gets a contact activity that is already started and can look up its pages at
     * once.
     */
    protected static DriverContactUsActivity openContactUs() {
        MainActivity main = logInToMain();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment and its view are created after login, so the code polls
        // until both exist before reading its buttons.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        ViewGroup buttons = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.buttonScrollableLayout);
        // The HOS button is looked up inside the first child of the scrollable button layout.
        buttons.getChildAt(0).findViewById(R.id.buttonELD).performClick();
        // The started intent is checked for the right class before the activity is started from
        // it, so a wrong screen fails with a clear message.
        EldActivity eld = start(EldActivity.class, expect(EldActivity.class, nextStartedActivity()));
        // The looper is idled so the HOS screen is fully set up before its contactUs view is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        eld.findViewById(R.id.contactUs).performClick();
        return start(DriverContactUsActivity.class, expect(DriverContactUsActivity.class, nextStartedActivity()));
    }

    protected static Intent expect(Class<?> type, Intent intent) {
        // The check compares full class names, so a class with the same simple name in another
        // package does not pass.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("Expected " + type.getSimpleName() + ", started " + intent);
        }
        return intent;
    }

    /** The fragment the activity's navigator added last, once its view is made. */
    protected static Fragment top(FragmentActivity activity) {
        // A one-element array holds the result, because the polling lambda cannot assign to a
        // local variable.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            // An empty fragment list stores null and keeps polling; otherwise the last fragment is
            // taken and must also have a view.
            found[0] = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
            return found[0] != null && found[0].getView() != null;
        });
        return found[0];
    }

    /** The Support page of the contact screen (the pager's first page). */
    protected static ContactUsLinksFragment supportPage(DriverContactUsActivity contact) {
        ContactUsFragment pager = contact.getFragment();
        Fragment[] page = new Fragment[1];
        // The pager's first child fragment is kept only once both the pager and that child have
        // views.
        waitFor(() -> pager.getView() != null && !pager.getChildFragmentManager().getFragments().isEmpty()
                && (page[0] = pager.getChildFragmentManager().getFragments().get(0)).getView() != null);
        return (ContactUsLinksFragment) page[0];
    }
}
