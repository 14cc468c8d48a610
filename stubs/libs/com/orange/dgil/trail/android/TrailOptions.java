// Stand-in for the trail-drawing library (com.orange.dgil.trail), which no registry serves: only what the whiteboard calls, written from its calls.
package com.orange.dgil.trail.android;

/**
 * Colour, shadow and pen shape of a trail.
 */
public class TrailOptions {

    private int color = 0xff000000;
    private boolean shadowEnabled;
    private int shadowColor = 0xff000000;
    private final QuillParameters quillParameters = new QuillParameters();

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public QuillParameters getQuillParameters() {
        return quillParameters;
    }

    /**
     * The pen tip: an ellipse of the given size (micrometres on the screen) turned by an angle.
     */
    public static class QuillParameters {

        private int widthMicrometers = 1000;
        private int heightMicrometers = 1000;
        private int angleDeg;

        public void setQuillWidthHeightMicrometers(int width, int height) {
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Quill size must be positive");
            }
            this.widthMicrometers = width;
            this.heightMicrometers = height;
        }

        public void setQuillAngleDeg(int angleDeg) {
            this.angleDeg = angleDeg;
        }

        public int getWidthMicrometers() {
            return widthMicrometers;
        }

        public int getHeightMicrometers() {
            return heightMicrometers;
        }

        public int getAngleDeg() {
            return angleDeg;
        }
    }
}
