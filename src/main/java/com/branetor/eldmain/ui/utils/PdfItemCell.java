/*
 * Builds a PDFjet table cell that starts with no borders, left-aligned text and zero left padding.
 * Every constructor passes its fonts and text to Cell and then calls init. The padding and
 * background colour are applied after init, so those given values replace its defaults.
 */
package com.branetor.eldmain.ui.utils;

import com.pdfjet.Align;
import com.pdfjet.Cell;
import com.pdfjet.Font;

public class PdfItemCell extends Cell {
    private void init() {
        setNoBorders();
        setLeftPadding(0f);
        setTextAlignment(Align.LEFT);
    }

    public PdfItemCell(Font font) {
        super(font);
        init();
    }

    public PdfItemCell(Font font, String s) {
        super(font, s);
        init();
    }

    public PdfItemCell(Font textFont, Font valueFont, String s) {
        super(textFont, valueFont, s);
        init();
    }

    public PdfItemCell(Font font, String s, int padding) {
        super(font, s);
        init();
        // Must come after init, which would otherwise reset the padding to 0.
        setLeftPadding(padding);
    }

    public PdfItemCell(Font font, String s, int padding, int bgColor) {
        super(font, s);
        init();
        setLeftPadding(padding);
        setBgColor(bgColor);
    }
}
