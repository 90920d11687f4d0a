package com.amazonaws.ivs.broadcast;

import android.content.Context;

/**
 * Stands in for Amazon IVS's presets (the broadcast SDK, not served here): the portrait
 * configuration (720 by 1280) and the front camera with the default microphone.
 */
public final class Presets {

    private Presets() {
    }

    public static final class Configuration {
        public static final BroadcastConfiguration STANDARD_PORTRAIT = new BroadcastConfiguration(720, 1280);

        private Configuration() {
        }
    }

    public static final class Devices {
        private Devices() {
        }

        public static Device.Descriptor[] FRONT_CAMERA(Context context) {
            return new Device.Descriptor[] {
                new Device.Descriptor("CAMERA", "FRONT"),
                new Device.Descriptor("MICROPHONE", null),
            };
        }
    }
}
