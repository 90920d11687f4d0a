package LS;

/** A DER OCTET STRING (tag 0x04): the bytes as they are. */
public final class ByteArrayItem extends ImageSignatures {

    private final byte[] data;

    public ByteArrayItem(byte[] data) {
        if (data == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.data = data.clone();
    }

    public byte[] getOctets() {
        return data.clone();
    }

    @Override
    protected int tag() {
        return 0x04;
    }

    @Override
    protected byte[] contents() {
        return data;
    }
}
