package kotlin.text;

import okhttp3.Headers;
import java.io.File;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import tS.K_2;

/**
 * OkHttp's media type parsing under the short name the app calls (MediaType.Companion), with the
 * request body and multipart part factories (RequestBody.Companion, MultipartBody.Part.Companion).
 */
public final class g_2 {

    private g_2() {
    }

    /** The media type of [mediaType], e.g. "application/json; charset=UTF8"; throws when it is malformed. */
    public static MediaType u(String mediaType) {
        return MediaType.get(mediaType);
    }

    /** The content type [mediaType] (e.g. "text/plain"); throws when it is malformed. */
    public static K_2.ContentType y(String mediaType) {
        return new K_2.ContentType(MediaType.get(mediaType));
    }

    /** A body holding [content] as text of [contentType] (UTF-8 unless its charset says otherwise). */
    public static K_2.Body p(String content, K_2.ContentType contentType) {
        return K_2.Body.of(RequestBody.create(content, contentType == null ? null : contentType.mediaType));
    }

    /** A multipart part with its own [headers] and [body]. */
    public static MultipartBody.Part o(Headers headers, RequestBody body) {
        return MultipartBody.Part.create(headers, body);
    }

    /** A body that streams [file] as [contentType] (the file parts of the upload calls). */
    public static K_2.Body n(File file, K_2.ContentType contentType) {
        return K_2.Body.of(RequestBody.create(file, contentType == null ? null : contentType.mediaType));
    }
}
