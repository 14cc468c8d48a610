package com.branetor.mobile.drivers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.RestServer;

/**
 * Starts the app under Robolectric as Android does: the Application named in the manifest
 * (DriverApplication), then the manifest's launcher activity, with the REST stand-in of
 * stubs/server running on the address of the `server_root` setting. It prints the activity and
 * the fragments that show and saves the screen as a PNG (target/start-app.png, or the path in
 * -Dstartapp.png=...).
 * <p>
 * Run: {@code mvn -B test -Dtest=StartApp}; the normal test run leaves it out (surefire exclude).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private RestServer server;

    @After
    public void stopStandIns() {
        if (server != null) server.stop();
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());
        // Android starts the manifest's providers (FirebaseInitProvider) with the app; Robolectric leaves that to the test
        if (com.google.firebase.FirebaseApp.getApps(application).isEmpty()) {
            Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                    "com.branetor.mobile.drivers.firebaseinitprovider");
        }
        // the stand-in listens where the app's server setting points
        server = RestServer.start(URI.create(application.getString(R.string.server_root)).getPort());

        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = open(launch);
        settle();

        // An activity the shown one starts (a remembered login goes straight to the main screen)
        // is opened the same way, as the system would.
        for (int i = 0; i < 3; i++) {
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            activity = open(next);
            settle();
        }

        System.out.println("Activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (String fragment : shownFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "")) {
                System.out.println("Fragment: " + fragment);
            }
        }
        File png = new File(System.getProperty("startapp.png", "target/start-app.png"));
        savePng(activity.getWindow().getDecorView(), png);
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Lets the start animations, delayed steps and server answers run. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> shownFragments(List<Fragment> fragments, String indent) {
        List<String> names = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded() || fragment.isHidden()) continue;
            names.add(indent + fragment.getClass().getName());
            names.addAll(shownFragments(fragment.getChildFragmentManager().getFragments(), indent + "  "));
        }
        return names;
    }

    private static void savePng(View root, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
