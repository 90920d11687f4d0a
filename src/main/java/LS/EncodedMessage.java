package LS;

import java.io.ByteArrayOutputStream;

/**
 * A DER SEQUENCE (tag 0x30) of the values in [MotionStateAction], in their order. [limit] caches
 * the length of the contents once they are encoded; -1 means not encoded yet.
 */
public final class EncodedMessage extends ImageSignatures {

    private final MotionStateAction items;
    public int limit = -1;

    public EncodedMessage(MotionStateAction items) {
        this.items = items;
    }

    public int size() {
        return items.size();
    }

    @Override
    protected int tag() {
        return 0x30;
    }

    @Override
    protected byte[] contents() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ImageSignatures item : items.items()) {
            item.encodeTo(out);
        }
        byte[] body = out.toByteArray();
        limit = body.length;
        return body;
    }
}
