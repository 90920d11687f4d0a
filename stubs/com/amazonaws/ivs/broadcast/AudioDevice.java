package com.amazonaws.ivs.broadcast;

/** Stands in for Amazon IVS's microphone device (the broadcast SDK, not served here). */
public interface AudioDevice extends Device {
}
