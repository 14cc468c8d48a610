/*
 * Screen size section keyed SCREEN. Its width, height and depth are copied from the metrics
 * returned by a single getScreenMetrics call.
 */
package com.mivilin.rescuesdk.internal;

@OptionalField
@InfoKey("SCREEN")
public class ScreenSize extends DeviceInfo {
    @InfoKey("DEPTH")
    int depth;

    @InfoKey("WIDTH")
    int width;

    @InfoKey("HEIGHT")
    int height;

    public static ScreenSize from(ScreenInfoSource screenInfo) {
        ScreenSize result = new ScreenSize();
        ScreenMetrics screenSize = screenInfo.getScreenMetrics();
        result.width = screenSize.getWidth();
        result.height = screenSize.getHeight();
        result.depth = screenSize.getDepth();

        return result;
    }
}
