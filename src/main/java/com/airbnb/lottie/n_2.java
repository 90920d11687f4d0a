package com.airbnb.lottie;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Loads compositions from raw resources: {@link #e} starts loading one (compositions already
 * loaded under the same cache key come from Lottie's cache), {@link #k} gives the cache key of a
 * raw resource, which differs between day and night mode since the resource may too.
 */
public final class n_2 {
    private n_2() {
    }

    /** Starts loading the raw resource {@code rawRes} under {@code cacheKey}. */
    public static C_2 e(Context context, int rawRes, String cacheKey) {
        return new C_2(LottieCompositionFactory.fromRawRes(context, rawRes, cacheKey));
    }

    /** The cache key of the raw resource {@code rawRes} in the context's current day/night mode. */
    public static String k(int rawRes, Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return "rawRes" + (nightMode == Configuration.UI_MODE_NIGHT_YES ? "_night_" : "_day_") + rawRes;
    }
}
