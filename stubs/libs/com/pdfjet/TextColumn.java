package com.pdfjet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the TextColumn of the PDFjet line the app was written against; the served PDFjet
 * (com.hynnet:pdfjet 5.75) no longer has it. Holds paragraphs and draws their lines one under the
 * other from the column's top-left corner, each line placed by its paragraph's alignment within the
 * column width.
 */
public class TextColumn {
    private final List<Paragraph> paragraphs = new ArrayList<>();
    private float x;
    private float y;
    private float width;

    public void setLocation(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(float width, float height) {
        this.width = width;
    }

    public void addParagraph(Paragraph paragraph) {
        paragraphs.add(paragraph);
    }

    public void removeLastParagraph() {
        if (!paragraphs.isEmpty()) {
            paragraphs.remove(paragraphs.size() - 1);
        }
    }

    public void drawOn(Page page) throws Exception {
        float lineY = y;
        for (Paragraph paragraph : paragraphs) {
            for (TextLine line : paragraph.list) {
                Font font = line.getFont();
                lineY += font.getAscent();
                float lineX = x;
                if (paragraph.alignment == Align.RIGHT) {
                    lineX = x + width - line.getWidth();
                } else if (paragraph.alignment == Align.CENTER) {
                    lineX = x + (width - line.getWidth()) / 2;
                }
                line.setLocation(lineX, lineY);
                line.drawOn(page);
                lineY += font.getBodyHeight() - font.getAscent();
            }
        }
    }
}
