package kotlin.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * OkHttp's URL text helper under the short name the app calls: [i] percent-encodes a piece of a
 * URL or form (HttpUrl's canonicalize, which OkHttp keeps internal).
 */
public final class h_2 {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private h_2() {
    }

    /**
     * [input] from [pos] to [limit] with every code point in [encodeSet], every control or non-ASCII
     * one (unless [unicodeAllowed]) and '%' (unless [alreadyEncoded], where a valid %XX stays) encoded
     * as %XX of its [charset] bytes (UTF-8 when null); with [plusIsSpace] a '+' becomes "%2B". In
     * [mask], bit 0 means pos 0, bit 1 limit at the end, bit 3 not already encoded, bit 4 not strict,
     * bit 6 no unicode allowed (the defaults of the arguments given there).
     */
    public static String i(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
            boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int mask) {
        if ((mask & 1) != 0) pos = 0;
        if ((mask & 2) != 0) limit = input.length();
        if ((mask & 8) != 0) alreadyEncoded = false;
        if ((mask & 16) != 0) strict = false;
        if ((mask & 64) != 0) unicodeAllowed = false;
        Charset encoding = charset == null ? StandardCharsets.UTF_8 : charset;
        StringBuilder out = new StringBuilder(limit - pos);
        int index = pos;
        while (index < limit) {
            int codePoint = input.codePointAt(index);
            int next = index + Character.charCount(codePoint);
            if (alreadyEncoded && (codePoint == '\t' || codePoint == '\n' || codePoint == '\f' || codePoint == '\r')) {
                // Dropped, as a browser does.
            } else if (codePoint == '+' && plusIsSpace) {
                out.append(alreadyEncoded ? "+" : "%2B");
            } else if (codePoint < 0x20
                    || codePoint == 0x7f
                    || (codePoint >= 0x80 && !unicodeAllowed)
                    || encodeSet.indexOf(codePoint) != -1
                    || (codePoint == '%' && (!alreadyEncoded || (strict && !isPercentEncoded(input, index, limit))))) {
                byte[] bytes = new String(Character.toChars(codePoint)).getBytes(encoding);
                for (byte b : bytes) {
                    out.append('%').append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
                }
            } else {
                out.appendCodePoint(codePoint);
            }
            index = next;
        }
        return out.toString();
    }

    private static boolean isPercentEncoded(String input, int pos, int limit) {
        return pos + 2 < limit
                && input.charAt(pos) == '%'
                && Character.digit(input.charAt(pos + 1), 16) != -1
                && Character.digit(input.charAt(pos + 2), 16) != -1;
    }
}
