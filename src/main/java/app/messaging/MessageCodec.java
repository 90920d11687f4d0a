/*
 * Converts SerializedEntry values to and from a wire form whose first character or byte is a
 * numeric type code. Names map to codes through typeToCode, and the static block inverts that map
 * into codeToType so that parse and decode can find a name from its code. Text messages go through
 * parse, which can first decode them with SourceMetadata and defaultOptions. Byte arrays go
 * through decode. encode turns either kind back into wire form and hands the result to a
 * ValueCallback instead of returning it.
 */
package app.messaging;

import androidx.lifecycle.q0_2;

import encoding.SourceMetadata;

import errors.DecodeException;

import maps.TextJoiner;

import options.CodecOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class MessageCodec {

    public static final TextJoiner typeToCode = new TextJoiner(2);
    /**
     * Raw map from code to type name, filled only by the static block; parse uses its size as the
     * exclusive upper bound for accepted codes.
     */
    public static final HashMap codeToType = new HashMap<>();
    public static final int maxIntDigits = String.valueOf(Integer.MAX_VALUE).length();

    /**
     * parse returns this same shared instance for every failure, so callers can detect an error by
     * identity.
     */
    public static final SerializedEntry parserError = new SerializedEntry("error", "parser error");
    public static final CodecOptions defaultOptions = new CodecOptions(8);

    static {
        // build codeToType map from typeToCode
        for (Map.Entry entry : (Set<Map.Entry>) typeToCode.entrySet()) {
            // Each code becomes a key; if two names shared a code, the one iterated later would
            // overwrite the earlier.
            codeToType.put(entry.getValue(), entry.getKey());
        }

        // encode reads this flag and passes it to SourceMetadata.isValidCodePoint.
        defaultOptions.strict = false;
    }

    /**
     * Parses a text message whose first character is the numeric type code.
     *
     * @param message the message to be parsed
     * @param unescape whether the message should be decoded before parsing
     * @return the parsed SerializedEntry object, or {@link #parserError}
     */
    public static SerializedEntry parse(String message, boolean unescape) {
        if (message == null) {
            // a null message is a parser error
            return parserError;
        }
        int messageType;
        try {
            // The code is read from the raw first character before any unescaping, e.g. "4abc"
            // gives 4. A character with no numeric value gives -1. An empty string makes charAt
            // throw StringIndexOutOfBoundsException, which is caught here, so it also ends as -1
            // and yields parserError below.
            messageType = Character.getNumericValue(message.charAt(0));
        } catch (IndexOutOfBoundsException e) {
            messageType = -1;
        }
        if (unescape) {
            try {
                // A decode failure reports parserError. The type code taken above is kept, and the
                // data below comes from the decoded text.
                message = SourceMetadata.decodeString(defaultOptions, message);
            } catch (DecodeException e) {
                return parserError;
            }
        }

        // message type must not be negative and must be smaller than the size of the codeToType map
        if (messageType < 0 || messageType >= codeToType.size()) {
            return parserError;
        }
        // if the message length is greater than 1, extract the message substring to provide string data
        String data = message.length() > 1 ? message.substring(1) : null;

        String type = (String) codeToType.get(messageType);
        return new SerializedEntry(type, data);
    }

    public static SerializedEntry decode(byte[] data) {
        // data must hold at least the type byte. The byte is sign-extended, so values above 127
        // become negative ints and cannot equal a non-negative code.
        int type = data[0];
        byte[] payload = new byte[data.length - 1];
        System.arraycopy(data, 1, payload, 0, payload.length);
        return new SerializedEntry((String) codeToType.get(type), payload);
    }

    public static void encode(SerializedEntry pong, boolean opt_unescape, ValueCallback callback) {
        Object value = pong.value;
        if (value instanceof byte[]) {
            byte[] data = (byte[]) value;
            byte[] buffer = new byte[data.length + 1];
            // The name's code must be an Integer; the byte cast below keeps only its low 8 bits.
            int aByte = (Integer) typeToCode.get(pong.name);
            buffer[0] = (byte) aByte;
            System.arraycopy(data, 0, buffer, 1, data.length);
            callback.deliver(buffer);
        } else {
            String str = String.valueOf(typeToCode.get(pong.name));
            if (pong.value != null) {
                StringBuilder builder = q0_2.r(str);
                String text = String.valueOf(pong.value);
                // When set, the value text is rewritten so that each char carries one UTF-8 byte
                // value; otherwise the text is appended unchanged.
                if (opt_unescape) {
                    boolean strict = defaultOptions.strict;
                    int length = text.length();
                    int[] codePoints = new int[text.codePointCount(0, length)];
                    // The offset advances by charCount, so a surrogate pair becomes a single code
                    // point entry.
                    for (int offset = 0, index = 0; offset < length; index++) {
                        int codePoint = text.codePointAt(offset);
                        codePoints[index] = codePoint;
                        offset += Character.charCount(codePoint);
                    }
                    // write each code point as its UTF-8 bytes, one char per byte
                    StringBuilder encoded = new StringBuilder();
                    for (int codePoint : codePoints) {
                        if ((codePoint & ~0x7f) == 0) {
                            encoded.append(Character.toChars(codePoint));
                            continue;
                        }
                        // Two-byte case, e.g. U+00E9: (0xE9 >> 6) & 0x1f | 0xc0 = 0xC3, and the
                        // shared last step gives 0xE9 & 0x3f | 0x80 = 0xA9.
                        if ((codePoint & ~0x7ff) == 0) {
                            encoded.append(Character.toChars(codePoint >> 6 & 0x1f | 0xc0));
                        } else if ((codePoint & ~0xffff) == 0) {
                            // Only three-byte code points are checked; one rejected under the
                            // strict flag is encoded as U+FFFD instead.
                            if (!SourceMetadata.isValidCodePoint(codePoint, strict)) {
                                // replacement character
                                codePoint = 65533;
                            }
                            // Three-byte case, e.g. U+20AC gives 0xE2 and 0x82 here, then 0xAC
                            // from the shared last step.
                            encoded.append(Character.toChars(codePoint >> 12 & 0xf | 0xe0));
                            encoded.append(Character.toChars(codePoint >> 6 & 0x3f | 0x80));
                        } else if ((codePoint & ~0x1fffff) == 0) {
                            encoded.append(Character.toChars(codePoint >> 18 & 7 | 0xf0));
                            encoded.append(Character.toChars(codePoint >> 12 & 0x3f | 0x80));
                            encoded.append(Character.toChars(codePoint >> 6 & 0x3f | 0x80));
                        }
                        // Every multi-byte branch ends with this low-6-bit continuation byte,
                        // which is why the ASCII case skips it with continue.
                        encoded.append(Character.toChars(codePoint & 0x3f | 0x80));
                    }
                    text = encoded.toString();
                }
                str = builder.append(text).toString();
            }
            callback.deliver(str);
        }
    }
}
