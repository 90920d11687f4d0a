package kotlin.text;

import java.io.File;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import tS.K_2;

/**
 * OkHttp's content types and request bodies (MediaType.get, RequestBody.create) under the short
 * names the app calls, in the app's K_2 wrappers.
 */
public final class g_2 {

    private g_2() {
    }

    /** The content type [mediaType] (e.g. "text/plain"); throws when it is malformed. */
    public static K_2.ContentType y(String mediaType) {
        return new K_2.ContentType(MediaType.get(mediaType));
    }

    /** A body holding [content] as text of [contentType] (UTF-8 unless its charset says otherwise). */
    public static K_2.Body p(String content, K_2.ContentType contentType) {
        return K_2.Body.of(RequestBody.create(content, contentType == null ? null : contentType.mediaType));
    }

    /** A body that streams [file] as [contentType] (the file parts of the upload calls). */
    public static K_2.Body n(File file, K_2.ContentType contentType) {
        return K_2.Body.of(RequestBody.create(file, contentType == null ? null : contentType.mediaType));
    }
}
