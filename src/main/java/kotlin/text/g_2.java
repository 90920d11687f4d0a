package kotlin.text;

import okhttp3.MediaType;

/**
 * OkHttp's media type parsing under the short name the app calls (MediaType.Companion).
 */
public final class g_2 {

    private g_2() {
    }

    /** The media type of [mediaType], e.g. "application/json; charset=UTF8"; throws when it is malformed. */
    public static MediaType u(String mediaType) {
        return MediaType.get(mediaType);
    }
}
