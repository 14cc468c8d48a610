/*
 * Drives HOS screens the way a driver does, starting from login and the main screen's HOS button
 * through HosFromStart: log PDFs and sharing, roadside inspection in US and Canadian format,
 * diagnostics and help documents from contact us, profile edits, panel sync and a carrier's
 * driver-setting change. Helpers find views and fragments, tap them and run the main looper, while
 * waitFor, waitLong and settle wait for work that finishes later. Results are checked on the
 * screens, on started intents and written files, and against the server through DriverService or
 * server.store. After each test the FileProvider path cache is cleared.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.ViewPagerFragment;
import com.branetor.eldmain.ui.hoursofservice.RoadsideInspectionFragment;
import com.branetor.eldmain.ui.hoursofservice.SendLogsFragment;
import com.branetor.eldmain.ui.hoursofservice.ShowPdfFragment;
import com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment;
import com.github.barteksc.pdfviewer.PDFView;

import android.widget.TextView;
import com.branetor.eldmain.settings.DiagnosticActivity;
import com.branetor.eldmain.settings.SettingsActivity;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.eldmain.ui.help.DriverContactUsActivity;
import com.branetor.eldmain.ui.help.hos_help_guide.HosHelpGuideFragment;
import com.branetor.eldmain.ui.help.hos_help_guide.PdfViewerToastActivity;
import com.branetor.mobile.commoncomponents.client.api.EldEventsApi;
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.net.DriverService;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;
import java.util.List;
import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** HOS jobs (log PDFs, inspection, diagnostics, help, settings, sync, driver-setting changes) from the app's start: login, main screen's HOS button, then the driver's taps. */
public class HosMoreScreensTest extends HosFromStart {

    /** FileProvider keeps its paths (the first test's files folder) in statics: the next test's app gets its own. */
    @After
    public void dropFileProviderPaths() throws ReflectiveOperationException {
        // getDeclaredField throws if FileProvider has no field of that name, which fails the
        // teardown rather than leaving stale paths.
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    private static void idle() {
        // Runs the main looper's pending work so a tap's posted effects happen before the next
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment of the given type once EldActivity shows it. */
    private static <T extends Fragment> T shows(EldActivity eld, Class<T> type) {
        // Waits until the container holds a fragment of that type and its view exists, since a
        // fragment can be attached before its view is made.
        waitFor(() -> type.isInstance(eld.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer))
                && eld.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView() != null);
        return type.cast(eld.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }

    /** Taps a bottom panel icon of the shown screen (a panel row's id is its icon), opening "more" first if needed. */
    private static void tapIcon(EldActivity eld, int icon) {
        // Looks only inside the shown fragment's view and taps without the one-second pause that
        // HosFromStart's click adds.
        View screen = shown(eld).requireView();
        if (screen.findViewById(icon) == null) {
            // Opening more reveals the hidden items, so the second lookup below can find the icon.
            screen.findViewById(R.drawable.ic_moreicon).performClick();
            idle();
        }
        screen.findViewById(icon).performClick();
        idle();
    }

    /**
     * Retries waitFor up to three times and rethrows the third AssertionError, for waits longer
     * than one waitFor allows, such as an export job polled every 15 s.
     */
    private static void waitLong(BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            try {
                waitFor(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    /** Clicks the view with the id that has a click handler (some screens inflate an id twice). */
    private static void click(View root, int id) {
        // Gathers every view under root with the id and clicks the first that has a click
        // listener; if two views share the id and only the second has a listener, the second is
        // clicked.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        collect(root, id, found);
        for (View v : found) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                idle();
                return;
            }
        }
        // The message names the id by its resource entry name.
        throw new AssertionError("No clickable view " + root.getResources().getResourceEntryName(id));
    }

    private static void collect(View v, int id, java.util.List<View> found) {
        // The view itself is checked before its children, so found holds the matches in
        // depth-first order.
        if (v.getId() == id) found.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** The drawer's contact us: DriverContactUsActivity with its HOS links. */
    private static DriverContactUsActivity contactUs(EldActivity eld) {
        // The contact us entry is found inside the drawer layout, so the id is searched from
        // there.
        click(eld.findViewById(R.id.drawer_layout), R.id.contactUs);
        Intent intent = nextStartedActivity();
        assertEquals(DriverContactUsActivity.class.getName(), intent.getComponent().getClassName());
        DriverContactUsActivity contact = start(DriverContactUsActivity.class, intent);
        waitFor(() -> contact.findViewById(R.id.hosManual) != null);
        return contact;
    }

    /** The next started activity, explicit or implicit (an implicit one resolved as the system would). */
    private static Intent nextIntent() {
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local.
        Intent[] next = new Intent[1];
        // Robolectric removes each started intent from its queue when it is read, so an intent
        // found here is not seen again.
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void settle() {
        // Lasts 2000 ms of wall-clock time, measured with System.currentTimeMillis; waitFor polls
        // until it has passed.
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The pages a PDF view of the screen shows, once it has opened its document. */
    private static int pagesShown(android.app.Activity screen, int pdfView) {
        PDFView[] pdf = new PDFView[1];
        // The view counts pages only once its document is open, so a count above zero marks the
        // PDF as loaded.
        waitFor(() -> (pdf[0] = screen.findViewById(pdfView)) != null && pdf[0].getPageCount() > 0);
        return pdf[0].getPageCount();
    }

    private static void tap(Fragment screen, int id) {
        // Taps the view with the id inside the fragment's view and runs the looper.
        screen.requireView().findViewById(id).performClick();
        idle();
    }

    @Test
    public void theDetailedLogShowsItsPdfAndAllLogsAreSharedAsPdf() {
        EldActivity eld = openHos();
        // The daily log icon leads to the view pager screen, whose panel then offers the detailed
        // log and all-logs icons.
        tapIcon(eld, R.drawable.ic_daily_log);
        shows(eld, ViewPagerFragment.class);
        tapIcon(eld, R.drawable.detailed_log);
        shows(eld, ShowPdfFragment.class);
        assertTrue(pagesShown(eld, R.id.pdfViewForEld) > 0);
        // Back returns from the PDF to the view pager screen.
        eld.getOnBackPressedDispatcher().onBackPressed();
        idle();
        shows(eld, ViewPagerFragment.class);
        tapIcon(eld, R.drawable.view_all_logs);
        ViewAllLogsFragment logs = shows(eld, ViewAllLogsFragment.class);
        RecyclerView list = logs.requireView().findViewById(R.id.viewAllLogsListView);
        // Waits for both adapter items and laid-out rows so getChildAt(0) below has a row to tap.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);

        // The share container turns on day selection; with no day picked the confirm button stays
        // disabled.
        tap(logs, R.id.share_container);
        assertFalse(logs.requireView().findViewById(R.id.shareLogs_confirmButton).isEnabled());
        View day = list.getChildAt(0).findViewById(R.id.shareLogs_select);
        day.setPressed(true); // as a finger's tap: the list takes only a pressed box's check
        day.performClick();
        assertTrue(logs.requireView().findViewById(R.id.shareLogs_confirmButton).isEnabled());
        tap(logs, R.id.shareLogs_confirmButton);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent[] chooser = new Intent[1];
        // Skips started activities until one is a chooser, whose wrapped send intent carries the
        // PDF.
        waitFor(() -> (chooser[0] = shadowOf(app()).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        // The export writes under files/pdfs/USA_PDF; exactly one non-empty file must be there.
        File[] pdfs = new File(app().getFilesDir(), "pdfs/USA_PDF").listFiles();
        assertTrue(pdfs.length == 1 && pdfs[0].length() > 0);
    }

    @Test
    public void inspectionShowsTheLogAndSendsItToTheOfficer() {
        EldActivity eld = openHos();
        tapIcon(eld, R.drawable.ic_daily_log);
        shows(eld, ViewPagerFragment.class);
        tapIcon(eld, R.drawable.inspection);
        RoadsideInspectionFragment inspection = shows(eld, RoadsideInspectionFragment.class);

        // Show on screen opens the PDF view of the inspection log.
        tap(inspection, R.id.showOnScreen);
        shows(eld, ShowPdfFragment.class);
        assertTrue(pagesShown(eld, R.id.pdfViewForEld) > 0);
        eld.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The inspection fragment is looked up again after back rather than reusing the earlier
        // reference.
        inspection = shows(eld, RoadsideInspectionFragment.class);

        tap(inspection, R.id.sendToErods);
        SendLogsFragment sending = shows(eld, SendLogsFragment.class);
        // synced, export job created, then accepted (the app polls the job every 15 s)
        waitLong(() -> sending.requireView().findViewById(R.id.continueButton).isEnabled());
    }

    @Test
    public void canadaInspectionExportsTheLogsToTheOfficersEmail() {
        // Logs in a second account through openHosAs instead of the default driver.
        EldActivity eld = openHosAs("canadadriver", "Driver#2029");
        tapIcon(eld, R.drawable.ic_daily_log);
        shows(eld, ViewPagerFragment.class);
        tapIcon(eld, R.drawable.inspection);
        RoadsideInspectionFragment inspection = shows(eld, RoadsideInspectionFragment.class);
        // a US and Canada driver picks the Canadian format: the officer's e-mail is asked for
        tap(inspection, R.id.canada);
        ErrorTextInputLayout email = inspection.requireView().findViewById(R.id.emailInputLayout);
        View export = inspection.requireView().findViewById(R.id.exportToEmail);
        assertEquals(View.VISIBLE, email.getVisibility());
        assertFalse(export.isEnabled());
        // An address without @ is rejected: the layout shows an error and export stays disabled.
        email.setText("officer.example.ca");
        assertTrue(email.hasError());
        assertFalse(export.isEnabled());
        email.setText("officer@cbsa.example.ca");
        assertTrue(export.isEnabled());

        // no truck connected: the driver goes on without it
        export.performClick();
        idle();
        // Confirms the dialog shown in the transparent modal layout with its positive option.
        click(eld.findViewById(R.id.transparentModalLayout), R.id.selectPositiveOption);
        SendLogsFragment sending = shows(eld, SendLogsFragment.class);
        waitLong(() -> sending.requireView().findViewById(R.id.continueButton).isEnabled());
        // server.store keeps the e-mails each driver's exports went to; this one export gives a
        // one-item list.
        assertEquals(List.of("officer@cbsa.example.ca"), server.store.exportEmailsOf("canadadriver"));
    }

    @Test
    public void diagnosticsOpenFromContactUs() {
        DriverContactUsActivity contact = contactUs(openHos());
        click(contact.findViewById(android.R.id.content), R.id.diagnostic);
        // The diagnostic link starts an implicit intent, so nextIntent is used and the target
        // class is found by resolving it through the package manager.
        Intent intent = nextIntent();
        assertEquals(DiagnosticActivity.class.getName(),
                app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // setClass makes the intent explicit so start can build that activity.
        DiagnosticActivity diagnostic = start(DiagnosticActivity.class, intent.setClass(app(), DiagnosticActivity.class));
        waitFor(() -> diagnostic.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null));
    }

    @Test
    public void userManualExemptionLetterAndQuickStartGuide() {
        EldActivity eld = openHos();
        DriverContactUsActivity contact = contactUs(eld);
        // Each help link starts PdfViewerToastActivity; the manual and the exemption letter both
        // open as one-page documents.
        click(contact.findViewById(android.R.id.content), R.id.hosManual);
        Intent manual = nextStartedActivity();
        assertEquals(PdfViewerToastActivity.class.getName(), manual.getComponent().getClassName());
        assertEquals(1, pagesShown(start(PdfViewerToastActivity.class, manual), R.id.pdfView));
        click(contact.findViewById(android.R.id.content), R.id.hos_trala_8Day_exemption);
        assertEquals(1, pagesShown(start(PdfViewerToastActivity.class, nextStartedActivity()), R.id.pdfView));

        // Quick start is a panel icon of the HOS screen rather than a contact-us link, so it is
        // tapped on the EldActivity.
        tapIcon(eld, R.drawable.ic_quick_start);
        shows(eld, HosHelpGuideFragment.class);
    }

    @Test
    public void profileEditReachesTheServer() {
        SettingsActivity settings = openProfile();
        Fragment profile = shownFragment(settings, R.id.fragment_container);
        // Edit then done on the toolbar menu; the new e-mail must reach the stored profile and
        // then the server's self profile.
        shadowOf(settings).clickMenuItem(R.id.fragment_settings_edit);
        settle(); // a second tap right after the first is dropped
        ((ErrorTextInputLayout) profile.requireView().findViewById(R.id.email)).setText("dana@lakeside.example");
        shadowOf(settings).clickMenuItem(R.id.fragment_settings_done);
        waitFor(() -> "dana@lakeside.example".equals(PreferencesHelper.getInstance().getDriverProfile().email));
        assertEquals("dana@lakeside.example", DriverService.createServiceNoOauth(SelfProfileApi.class)
                .getSelfProfile("driver1", null).blockingFirst().data.email);

        // another country picked after the edit keeps the edited e-mail
        Spinner countries = profile.requireView().findViewById(R.id.countrySpinner);
        // Picks the first country unless it is already selected, else the second, so the selection
        // always changes.
        int pick = countries.getSelectedItemPosition() == 0 ? 1 : 0;
        String other = (String) countries.getItemAtPosition(pick);
        // No other action follows: the pick alone must send the profile with the new country.
        countries.setSelection(pick, false);
        waitFor(() -> other.equals(DriverService.createServiceNoOauth(SelfProfileApi.class)
                .getSelfProfile("driver1", null).blockingFirst().data.country));
        // The profile sent for the country change must still carry the edited e-mail, not the one
        // held before the edit.
        assertEquals("dana@lakeside.example", DriverService.createServiceNoOauth(SelfProfileApi.class)
                .getSelfProfile("driver1", null).blockingFirst().data.email);
    }

    @Test
    public void syncFromThePanelSendsTheDriversEvents() {
        EldActivity eld = openHos();
        View panel = shown(eld).requireView();
        // Uses HosFromStart's click, which waits a second before tapping so the app's fast-click
        // guard does not drop the tap.
        click(panel.findViewById(R.id.syncLogsPanel));
        // Text without --- in the sync date description is taken as a finished sync.
        waitFor(() -> !((TextView) panel.findViewById(R.id.syncDateDescription)).getText().toString().contains("---"));
        List<EldEvent> onServer = DriverService.createServiceNoOauth(EldEventsApi.class)
                .getEldEvents(1001L, 0L, "driver1", null, null, null, null, null, 1, 100).blockingFirst().data;
        // Any event of the driver found on the server shows the sync sent it.
        assertTrue(onServer.size() > 0);
    }

    @Test
    public void carrierChangeOfTheDayStartReachesTheDriver() {
        // The change is queued on the server before HOS opens; the sync link in contact us must
        // fetch it and store the new day start.
        server.store.queueDriverSettingChange("driver1", "DRV_TWENTYFOUR_HOUR_PERIOD_START", "060000");
        DriverContactUsActivity contact = contactUs(openHos());
        click(contact.findViewById(android.R.id.content), R.id.sync);
        waitFor(() -> "060000".equals(EldPreferenceHelper.getInstance().getNewTwentyFourStart(1001L)));
    }

    @Test
    public void aUnitPickedWhileTheSpinnerHoldsNoRowViewIsShown() {
        SettingsActivity settings = openProfile();
        Fragment profile = shownFragment(settings, R.id.fragment_container);
        // AdapterView reports a selection with a null view while the spinner has no row view (as its view is remade)
        Spinner units = profile.requireView().findViewById(R.id.unitSpinner);
        // Calls the listener directly with a null view and position 1, as AdapterView does while
        // the spinner has no row view; the unit label must still show Kilometers.
        units.getOnItemSelectedListener().onItemSelected(units, null, 1, 1);
        assertEquals("Kilometers", ((TextView) profile.requireView().findViewById(R.id.unit)).getText().toString());
    }

    /**
     * Opens driver info from the EldActivity drawer, starts the settings activity from the intent
     * it fires and waits for the profile to be bound.
     */
    private SettingsActivity openProfile() {
        EldActivity eld = openHos();
        click(eld.findViewById(R.id.drawer_layout), R.id.driverInfo);
        SettingsActivity settings = start(SettingsActivity.class, nextStartedActivity());
        settle(); // the profile is fetched again and bound
        return settings;
    }
}
