/*
 * Lists the feature flags that a NegotiationResult can hold in its feature set, which is filled
 * through addFeature while the peer's options are parsed.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public enum FeatureFlag2 {

    LASERPOINTER,
    ACCEPTREDIRECTS,
    BITFIELDS,
    CHAT,
    CONNECTMSGS,
    DRAWMODE,
    FILEXFER,
    JPEG,
    LZFONLY,
    MONITOREX,
    MOUSEWHEEL,
    MSGBOX,
    NOBACKBUFFER,
    NOVISUALEFFECTS,
    PRINTERFONTS,
    PROGRESSIVECHAN,
    QUALITYCTRL,
    QUALITYDIALUP,
    QUALITYSCALE,
    SMALLINITPACKET,
    STRREQSCREEN,
    WANTMOVES,
    WANTMOVESBB,

    ADVANCED_WHITEBOARD,
    FREEZE_MEDIA_STREAM,
    AUDIO_STREAM,
}
