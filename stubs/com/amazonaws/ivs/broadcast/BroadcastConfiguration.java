package com.amazonaws.ivs.broadcast;

/**
 * Stands in for Amazon IVS's broadcast configuration (the broadcast SDK, not served here): the
 * video's width and height in pixels.
 */
public class BroadcastConfiguration {

    public final int width;
    public final int height;

    public BroadcastConfiguration(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
