package LS;

import java.math.BigInteger;

/** A DER INTEGER (tag 0x02): the value in the fewest two's-complement bytes. */
public final class ChatFragment extends ImageSignatures {

    private final long value;

    public ChatFragment(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    protected int tag() {
        return 0x02;
    }

    @Override
    protected byte[] contents() {
        return BigInteger.valueOf(value).toByteArray();
    }
}
