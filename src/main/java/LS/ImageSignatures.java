package LS;

import java.io.ByteArrayOutputStream;

/**
 * One encoded value of a DER (ASN.1) structure: it writes itself as tag, length and contents.
 * [ByteArrayItem] is an OCTET STRING, [ChatFragment] an INTEGER and [EncodedMessage] a SEQUENCE
 * of such values.
 */
public abstract class ImageSignatures {

    /** The DER tag of this value. */
    protected abstract int tag();

    /** The contents octets of this value, without tag and length. */
    protected abstract byte[] contents();

    /** The whole DER encoding: tag, definite length, contents. */
    public final byte[] getEncoded() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encodeTo(out);
        return out.toByteArray();
    }

    void encodeTo(ByteArrayOutputStream out) {
        byte[] body = contents();
        out.write(tag());
        writeLength(out, body.length);
        out.write(body, 0, body.length);
    }

    /** DER definite length: short form below 128, else 0x80 | count followed by the bytes. */
    static void writeLength(ByteArrayOutputStream out, int length) {
        if (length < 0x80) {
            out.write(length);
            return;
        }
        int size = 1;
        for (int v = length >>> 8; v != 0; v >>>= 8) {
            size++;
        }
        out.write(0x80 | size);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            out.write(length >>> shift);
        }
    }
}
