/*
 * Checks what the US log PDF presenter reports, the previous-logs list, the ordering of logged
 * days, PDF page building and PDF export, all through the graph HosGraph reads. Most tests log
 * driver 42 in through UserAccessPresenter and create a duty status event so the day has a log,
 * then load a presenter and run the main looper before reading its values. Where a case needs
 * state that the public calls do not set up, the test writes it straight into the SQLite tables
 * through EldDbHelper's writable database. Each test builds its own state; nothing is shared
 * between them.
 */
package com.branetor.eldmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.PreviousLogsInterface;
import com.branetor.eldmain.core.dutystatus.PreviousLogsPresenter;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.pdf.UsaPdfPresenter;
import com.branetor.eldmain.core.runInfo.RunInfoPresenter;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.models.PdfCondition;
import com.branetor.eldmain.ui.utils.PdfBuilder;
import com.branetor.eldmain.ui.utils.UsaPdfPageBuilder;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.timercalculations.DutyStatus;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Log PDF data and the previous logs list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HosCoreTestApp.class)
public class HosLogsPdfTest {

    @Test
    public void pdfNamesTheAndroidEldOfTheLoggedDay() {
        // A logged-in driver with one on-duty event is enough for the presenter to load the day's
        // data.
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        HosGraph.get(StatusController.class).createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);

        UsaPdfPresenter pdf = HosGraph.get(UsaPdfPresenter.class);
        pdf.viewLoaded();
        // The presenter's values are read only after the main looper's queue has run.
        HosGraph.idle();
        assertEquals("PTL-Driver-HOS-Android-2", pdf.getEldProvider());
        assertEquals("PTLA02", pdf.getEldIdentifier());
    }

    @Test
    public void pdfNamesTheLatestCoDriverOfTheDay() {
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        // The on-duty event is placed 10 s earlier so it comes before the off-duty one created
        // now; the later event's co-driver, 2001, is the one expected.
        HosGraph.get(StatusController.class).createEvent(DutyStatus.ON_DUTY_NOT_DRIVING, Clock.nowUtc().minusSeconds(10));
        HosGraph.get(StatusController.class).createEvent(DutyStatus.OFF_DUTY);
        // dana was on duty with co-driver 2000, then went off duty with co-driver 2001
        SQLiteDatabase db = HosGraph.get(EldDbHelper.class).getWritableDatabase();
        // Matches by driver and event code, so each statement touches only the one event created
        // with that status.
        String coDriver = "UPDATE DUTY_STATUS_EVENT SET CO_DRIVER_ID = ? WHERE DRIVER_ID = 42 AND EVENT_CODE = ?";
        db.execSQL(coDriver, new Object[]{"2000", DutyStatus.ON_DUTY_NOT_DRIVING.getEventCode()});
        db.execSQL(coDriver, new Object[]{"2001", DutyStatus.OFF_DUTY.getEventCode()});

        UsaPdfPresenter pdf = HosGraph.get(UsaPdfPresenter.class);
        pdf.viewLoaded();
        HosGraph.idle();
        assertEquals(Long.valueOf(2001), pdf.getCoDriverId());
    }

    @Test
    public void pdfShowsAnActiveMissingDataDiagnostic() {
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        HosGraph.get(StatusController.class).createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);
        // The diagnostic is saved one minute in the past so it is already active when the PDF data
        // is loaded.
        HosGraph.get(MalfunctionController.class)
                .saveMalfunction(Clock.nowUtc().minusMinutes(1), MalfunctionOrDiagnosticStatus.MISSING_DATA_DIAGNOSTIC_LOGGED);

        UsaPdfPresenter pdf = HosGraph.get(UsaPdfPresenter.class);
        pdf.viewLoaded();
        HosGraph.idle();
        // The false argument is passed as is; the first value is the missing-data flag, shown as
        // Yes.
        assertEquals("Yes", pdf.getActivePDFIssues(false).getFirst());
    }

    @Test
    public void pdfShowsAnActiveUnidentifiedDrivingDiagnostic() {
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        // Run info is saved first so a VEHICLE_INFO row exists for the subqueries below.
        HosGraph.get(RunInfoPresenter.class).saveRunInfo("T-1001", Arrays.asList("TR-55", ""), "BOL-7", "1FUJGLDR5CLBP8834");
        HosGraph.get(StatusController.class).createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);
        HosGraph.get(MalfunctionController.class)
                .saveMalfunction(Clock.nowUtc().minusMinutes(1), MalfunctionOrDiagnosticStatus.UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED);
        // the day's events were recorded in that truck, through its adapter
        SQLiteDatabase db = HosGraph.get(EldDbHelper.class).getWritableDatabase();
        // Every HARDWARE row gets adapter A-1, then every duty status and malfunction event is
        // pointed at the vehicle that saveRunInfo stored.
        db.execSQL("UPDATE HARDWARE SET ADAPTER_ID = ?", new Object[]{"A-1"});
        db.execSQL("UPDATE DUTY_STATUS_EVENT SET VEHICLE_ID = (SELECT VEHICLE_INFO_ID FROM VEHICLE_INFO)");
        db.execSQL("UPDATE MALFUNCTION_EVENT SET VEHICLE_ID = (SELECT VEHICLE_INFO_ID FROM VEHICLE_INFO)");

        UsaPdfPresenter pdf = HosGraph.get(UsaPdfPresenter.class);
        pdf.viewLoaded();
        HosGraph.idle();
        // The third value is the unidentified-driving flag.
        assertEquals("Yes", pdf.getActivePDFIssues(false).getThird());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void previousLogsListTheDriversLoggedDays() {
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        // An off-duty event two days back plus one now give at least two logged days, hence the
        // at-least-two check below.
        HosGraph.get(StatusController.class).createEvent(DutyStatus.OFF_DUTY, Clock.nowUtc().minusDays(2));
        HosGraph.get(StatusController.class).createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);

        List<List<BaseEldLog>> shown = new ArrayList<>();
        // A proxy for the screen records each list passed to showLogs and answers other calls with
        // false for a boolean and null otherwise.
        PreviousLogsInterface screen = (PreviousLogsInterface) Proxy.newProxyInstance(
                PreviousLogsInterface.class.getClassLoader(), new Class<?>[]{PreviousLogsInterface.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showLogs")) shown.add((List<BaseEldLog>) args[0]);
                    return method.getReturnType() == boolean.class ? false : null;
                });
        PreviousLogsPresenter logs = HosGraph.get(PreviousLogsPresenter.class);
        logs.viewLoaded(screen);
        logs.getLogs();

        // getLogs must call showLogs once, with every listed day belonging to driver 42.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).size() >= 2);
        assertTrue(shown.get(0).stream().allMatch(day -> Long.valueOf(42).equals(day.driverId)));
    }

    @Test
    public void aMissingEmptyDayLeavesTheLoggedDaysNewestFirst() {
        BaseEldLog older = new BaseEldLog();
        older.startDateTime = 1_000L;
        BaseEldLog newer = new BaseEldLog();
        newer.startDateTime = 2_000L;
        // an empty day whose estimate was not found is a null entry
        List<BaseEldLog> sorted = HosGraph.get(LoggedDaysFetcher.class).sortLogsByDate(true, Arrays.asList(older, null, newer));
        assertEquals(Arrays.asList(newer, older, null), sorted);
    }

    @Test
    public void aCustomDaysPdfEndsWithItsLastDay() throws Exception {
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        HosGraph.get(StatusController.class).createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);
        UsaPdfPageBuilder pages = HosGraph.get(UsaPdfPageBuilder.class);
        // The builder loads its presenter and the looper runs so the day's data is ready before
        // any PDF is built.
        pages.loadViewToPresenter();
        HosGraph.idle();

        // newest first: today's log
        List<BaseEldLog> today = new ArrayList<>(HosGraph.get(LoggedDaysFetcher.class).getNumberOfLogDates(1).subList(0, 1));
        File day = File.createTempFile("day", ".pdf");
        // Builds today's PDF the normal way, then the same day through the custom-days path; both
        // files must have the same page count.
        pages.buildPdf(day, true, false, false, "01/02/2026 10:00", HosGraph.app(), null);
        File days = File.createTempFile("days", ".pdf");
        pages.buildPdfForCustomDays(days, "01/02/2026 10:00", HosGraph.app(), today);
        assertEquals(pageCount(day), pageCount(days));
    }

    private static int pageCount(File pdf) throws Exception {
        // Counts page objects by matching /Type /Page followed by a word boundary, so /Type /Pages
        // tree nodes are not counted; ISO-8859-1 maps each byte to one char, so binary streams do
        // not break the decoding.
        Matcher page = Pattern.compile("/Type /Page\\b").matcher(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1));
        int count = 0;
        while (page.find()) count++;
        return count;
    }

    @Test
    public void anExportWithoutAListenerIsNotSharedThroughAnEarlierOne() {
        HosGraph.get(UserAccessPresenter.class).viewLoaded(HosGraph.driver(42, "dana"), null, null);
        HosGraph.get(StatusController.class).createEvent(DutyStatus.ON_DUTY_NOT_DRIVING);
        PdfBuilder builder = HosGraph.get(PdfBuilder.class);
        List<String> shared = new ArrayList<>();

        // The first export records each built file through its listener; the second has no
        // listener, so the list must still hold exactly one entry afterwards.
        builder.startPdfExport(new PdfCondition.Builder().forToday(true).onPdfBuiltListener(shared::add).build(), HosGraph.app());
        builder.startPdfExport(new PdfCondition.Builder().forToday(true).build(), HosGraph.app());
        assertEquals(1, shared.size());
    }
}
