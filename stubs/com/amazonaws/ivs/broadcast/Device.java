package com.amazonaws.ivs.broadcast;

/** Stands in for Amazon IVS's device (the broadcast SDK, not served here): a camera or a microphone. */
public interface Device {

    /** A device that a session opens: its kind and, for a camera, which way it faces. */
    final class Descriptor {
        public final String type;
        public final String position;

        public Descriptor(String type, String position) {
            this.type = type;
            this.position = position;
        }
    }
}
