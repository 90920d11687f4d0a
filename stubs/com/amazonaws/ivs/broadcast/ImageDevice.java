package com.amazonaws.ivs.broadcast;

/** Stands in for Amazon IVS's camera device (the broadcast SDK, not served here). */
public interface ImageDevice extends Device {
}
