/*
 * Walks from the main screen to a tractor unit's details, opens its lease document, and checks
 * both the viewer and the share flow. A second test checks that a rental agreement unknown to the
 * server ends in an error status. The recursive finder searches nested fragment managers
 * depth-first. The share check compares the bytes the viewer holds with the file the send intent
 * points at.
 */
package com.branetor.mobile.drivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.branetor.mobile.commoncomponents.Status;
import com.branetor.mobile.commoncomponents.feature.leasePdf.LeasePdfShareActivity;
import com.branetor.mobile.commoncomponents.feature.pdfviewshare.LeasePdfViewerFragment;
import com.branetor.mobile.commoncomponents.unit.RentalAgreementInteractor;
import com.branetor.mobile.commoncomponents.unit.RentalAgreementRepository;
import com.branetor.mobile.commoncomponents.unit.viewmodel.RentalAgreementViewModel;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A unit's lease document, from the app's start: viewed, then shared as a PDF file. */
public class PdfJobTest extends DriverAppTest {

    /**
     * Searches each fragment and then its children, depth-first. A match needs a created view, so
     * fragments still without one are passed over and the caller's waitFor tries again. Returns
     * null when nothing matches.
     */
    private static Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theLeaseDocumentOpensInTheViewerAndIsSharedAsAPdfFile() throws IOException {
        MainActivity main = logInToMain();
        ViewGroup buttons = shownInMainGraph(main).requireView().findViewById(R.id.buttonScrollableLayout);
        // Child 3, the fourth button in the main screen's row, opens the screen that holds the
        // tractor choice and the unit search.
        buttons.getChildAt(3).performClick();
        shownFragment(main, R.id.fragment_container).requireView().findViewById(R.id.tractor).performClick();
        EditText search = shownFragment(main, R.id.fragment_container).requireView().findViewById(R.id.search);
        search.setText("TR1001");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Fragment[] unit = new Fragment[1];
        // Waits for the unit details to be loaded as well as for the view, so the lease click acts
        // on the unit that was found.
        waitFor(() -> (unit[0] = find(main.getSupportFragmentManager(), DriverUnitDetailsFragment.class)) != null
                && ((DriverUnitDetailsFragment) unit[0]).getUnitDetails() != null);
        unit[0].requireView().findViewById(R.id.leaseView).performClick();

        LeasePdfShareActivity share = start(LeasePdfShareActivity.class, nextStartedActivity());
        Fragment[] viewer = new Fragment[1];
        waitFor(() -> (viewer[0] = find(share.getSupportFragmentManager(), LeasePdfViewerFragment.class)) != null
                && ((LeasePdfViewerFragment) viewer[0]).getByteArray() != null);
        // ISO-8859-1 maps each byte to one char and back unchanged, so the binary PDF can be
        // searched as text and compared exactly.
        String shown = new String(((LeasePdfViewerFragment) viewer[0]).getByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(shown.startsWith("%PDF") && shown.contains("TR1001"));
        // the viewer shows the document's one page, at its proportions (612 x 842 points)
        PDFView pdf = viewer[0].requireView().findViewById(R.id.pdfView);
        waitFor(() -> pdf.getPageCount() == 1);
        // Only the height-to-width ratio is checked: 842 / 612 is about 1.376, allowed within
        // 0.01.
        assertEquals(842f / 612f, pdf.getPageSize(0).getHeight() / pdf.getPageSize(0).getWidth(), 0.01f);

        Fragment sharing = share.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> sharing.requireView().findViewById(R.id.next).isEnabled());
        sharing.requireView().findViewById(R.id.next).performClick();
        Intent[] chooser = new Intent[1];
        // Other started intents may come first, so it keeps taking them until one is a chooser.
        waitFor(() -> (chooser[0] = shadowOf(app()).getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.branetor.mobile.drivers.fileprovider", file.getAuthority());
        // The shared URI's last segment names the file inside the activity's external files
        // directory, and its bytes must equal what the viewer showed.
        byte[] saved = Files.readAllBytes(new File(share.getExternalFilesDir(null), file.getLastPathSegment()).toPath());
        assertEquals(shown, new String(saved, StandardCharsets.ISO_8859_1));
    }

    /** A rental agreement the server doesn't have: the failed request is posted as an error. */
    @Test
    public void aRentalAgreementThatFailsToLoadIsPostedAsAnError() {
        logInToMain();
        // The view model is built directly, with its interactor and repository, rather than
        // through a screen.
        RentalAgreementViewModel vm = new RentalAgreementViewModel(new RentalAgreementInteractor(new RentalAgreementRepository()));
        vm.setRaNumber("RA-UNKNOWN");
        vm.getRentalAgreementPdf();
        // Waits until the live data holds any value, then requires that value to be an error for
        // the unknown number.
        waitFor(() -> vm.getRentalAgreementPdfData().getValue() != null);
        assertEquals(Status.ERROR, vm.getRentalAgreementPdfData().getValue().getStatus());
    }
}
