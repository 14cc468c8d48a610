package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.branetor.mobile.commoncomponents.eula.EULAActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens from the app's start on a phone of 360 x 740 dp, walked by touch: on each, every control (and
 * every text with words) has a size, lies on the screen (or in a list or scroll view that brings it there), and
 * a touch at a control's centre reaches it.
 */
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends DriverAppTest {

    /** What the screens along the walk show wrong, by screen. */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlFromTheStartHasASizeLiesOnTheScreenAndTakesATouch() {
        // the login screen, and the two ways in that it offers before a login
        checkOpenedBy(R.id.register);
        checkOpenedBy(R.id.forgot);
        LaunchActivity launch = loginScreen();
        tap(launch.findViewById(R.id.login));
        ((EditText) launch.findViewById(R.id.login)).setText("driver1");
        tap(launch.findViewById(R.id.password));
        ((EditText) launch.findViewById(R.id.password)).setText("Driver#2024");
        tap(launch.findViewById(R.id.loginButton));

        // each agreement page, accepted by touch
        Intent agreements = nextStartedActivity();
        EULAActivity eula = start(EULAActivity.class, agreements);
        while (!eula.isFinishing()) {
            settle();
            check(eula);
            List<Fragment> pages = eula.getSupportFragmentManager().getFragments();
            tap(pages.get(pages.size() - 1).requireView().findViewById(R.id.accept));
        }
        shadowOf(launch).receiveResult(agreements, shadowOf(eula).getResultCode(), shadowOf(eula).getResultIntent());
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // the main screen, and where each of its buttons leads
        MainActivity shown = mainScreen(main);
        check(shown);
        int modules = ((ViewGroup) shown.findViewById(R.id.buttonScrollableLayout)).getChildCount();
        for (int i = 0; i <= modules; i++) {
            MainActivity screen = mainScreen(main);
            View button = i < modules
                    ? ((ViewGroup) screen.findViewById(R.id.buttonScrollableLayout)).getChildAt(i)
                    : screen.findViewById(R.id.welcomeButton);
            tap(clickable(button));
            checkWhereItLeads(screen);
        }
        // the toolbar's overflow menu, and where each of its items leads
        for (int i = 0; ; i++) {
            MainActivity screen = mainScreen(main);
            ViewGroup toolbar = screen.findViewById(R.id.toolbar);
            ViewGroup menu = (ViewGroup) toolbar.getChildAt(toolbar.getChildCount() - 1);
            tap(menu.getChildAt(menu.getChildCount() - 1));
            ViewGroup items = (ViewGroup) newestWindow();
            check(items, "the overflow menu");
            ListView list = find(items, ListView.class);
            if (i == list.getChildCount()) break;
            tap(list.getChildAt(i));
            checkWhereItLeads(screen);
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** The root view of the window shown last (a popup's). */
    private static View newestWindow() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        return windows.getRootView(names[names.length - 1]);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private LaunchActivity loginScreen() {
        LaunchActivity launch = start(LaunchActivity.class, new Intent(app(), LaunchActivity.class));
        shownFragment(launch, R.id.fragment_container);
        settle();
        check(launch);
        return launch;
    }

    private void checkOpenedBy(int link) {
        tap(loginScreen().findViewById(link));
        checkWhereItLeads(null);
    }

    private MainActivity mainScreen(Intent main) {
        MainActivity activity = start(MainActivity.class, main);
        shownInMainGraph(activity);
        settle();
        return activity;
    }

    /** Checks the activity a touch started, or else the screen that stays. */
    private void checkWhereItLeads(Activity stays) {
        settle();
        Intent started = shadowOf(app()).getNextStartedActivity();
        if (started != null && started.getComponent() != null) {
            try {
                Activity opened = Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
                settle();
                check(opened);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        } else {
            assertTrue("the touch led nowhere", stays != null);
            check(stays);
        }
    }

    /** The view of a button that takes its clicks (the button itself, or the first clickable inside it). */
    private static View clickable(View view) {
        if (view.isClickable()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inside = clickable(((ViewGroup) view).getChildAt(i));
                if (inside != null) return inside;
            }
        }
        return null;
    }

    /** Three seconds of frames: each window is drawn, as the device does, which runs the views' own animations. */
    private static void settle() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (String name : windows.getViewRootNames()) {
                View root = windows.getRootView(name);
                if (root.getWidth() > 0 && root.getHeight() > 0) root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** Every shown control and text with words of the activity's window. */
    private void check(Activity activity) {
        check(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private void check(View root, String screen) {
        List<String> found = new ArrayList<>();
        collectFaults(root, root, found);
        if (!found.isEmpty()) faults.add(screen + ": " + found);
    }

    private static void collectFaults(View root, View view, List<String> faults) {
        if (!view.isShown()) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (view.isClickable() || text) {
            String fault = fault(root, view);
            if (fault != null) faults.add(name(view) + " " + fault);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectFaults(root, ((ViewGroup) view).getChildAt(i), faults);
        }
    }

    private static String fault(View root, View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) return "is 0 px";
        boolean scrolls = inScrollingParent(view);
        if (scrolls) view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || !seen.contains(x, y) || x >= root.getWidth() || y >= root.getHeight()) {
            return scrolls || parked(view) ? null : "is off the screen";
        }
        if (!view.isClickable()) return null;
        View reached = touched(root, x, y, MotionEvent.ACTION_CANCEL);
        return within(reached, view) ? null : "is covered by " + name(reached);
    }

    /** A tap at the view's centre, as a finger gives it: it must reach the view. */
    private static void tap(View view) {
        View root = view.getRootView();
        String fault = fault(root, view);
        assertTrue(name(view) + " " + fault, fault == null);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View reached = touched(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2, MotionEvent.ACTION_UP);
        assertTrue(name(view) + " is covered by " + name(reached), within(reached, view));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Dispatches a touch down (then `end`) to the window; gives the view that took the down. */
    private static View touched(View root, int x, int y, int end) {
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        View target = root;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Object next;
            while (target instanceof ViewGroup && (next = first.get(target)) != null) {
                Field child = next.getClass().getDeclaredField("child");
                child.setAccessible(true);
                target = (View) child.get(next);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, end, x, y, 0));
        return target;
    }

    /** Whether the touch reached the view, or the list whose row it is (a list takes its rows' touches). */
    private static boolean within(View reached, View view) {
        if (reached instanceof AbsListView && view.getParent() == reached) return true;
        for (View v = reached; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) return true;
        }
        return false;
    }

    /** Whether the view is on a sheet or sliding panel that lies wholly off the screen till code brings it in. */
    private static boolean parked(View view) {
        for (Object p = view; p instanceof View && ((View) p).getParent() instanceof View; p = ((View) p).getParent()) {
            View parent = (View) ((View) p).getParent();
            boolean slides = parent instanceof CoordinatorLayout || parent.getClass().getName().contains("SlidingUpPanelLayout");
            if (slides && !((View) p).getGlobalVisibleRect(new Rect())) return true;
        }
        return false;
    }

    private static boolean inScrollingParent(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View parent = (View) p;
            if (parent.canScrollVertically(1) || parent.canScrollVertically(-1)
                    || parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1)) return true;
        }
        return false;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }
}
