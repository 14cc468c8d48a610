/*
 * STAND-IN for the device's PDF renderer (PDFium, the native libraries behind android-pdf-viewer's
 * PdfiumCore, which don't load on this host); see the class comment.
 */
package com.shockwave.pdfium;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.pdfjet.PDF;
import com.pdfjet.PDFobj;
import com.shockwave.pdfium.util.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the device's PDF renderer (PDFium). A Robolectric shadow of the PdfiumCore members
 * android-pdf-viewer calls: a document is the file it was given, parsed with PDFjet's reader, so
 * its page count and page sizes (MediaBox, in pixels at the screen's density as PDFium gives them)
 * are the file's own. Drawing a page is plain: the page's bitmap is painted white.
 */
@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class ShadowPdfiumCore {

    @RealObject
    private PdfiumCore realCore;

    /** Each open document's pages, as PDF objects. */
    private final Map<PdfDocument, List<PDFobj>> pages = new HashMap<>();

    @Implementation
    protected PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    @Implementation
    protected PdfDocument newDocument(byte[] data, String password) throws IOException {
        try {
            PDF reader = new PDF();
            List<PDFobj> read = reader.getPageObjects(reader.read(new ByteArrayInputStream(data)));
            PdfDocument document = new PdfDocument();
            pages.put(document, read);
            return document;
        } catch (Exception e) {
            throw new IOException("File is not a PDF: " + e, e);
        }
    }

    @Implementation
    protected int getPageCount(PdfDocument document) {
        return pages.get(document).size();
    }

    @Implementation
    protected Size getPageSize(PdfDocument document, int index) {
        float[] points = pages.get(document).get(index).getPageSize();
        int dpi = ReflectionHelpers.getField(realCore, "mCurrentDpi");
        return new Size(Math.round(points[0] * dpi / 72), Math.round(points[1] * dpi / 72));
    }

    @Implementation
    protected long openPage(PdfDocument document, int pageIndex) {
        return pageIndex;
    }

    @Implementation
    protected void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex, int startX, int startY,
            int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    @Implementation
    protected void closeDocument(PdfDocument document) {
        pages.remove(document);
    }
}
