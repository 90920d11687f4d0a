package com.amazonaws.ivs.broadcast;

/**
 * Stands in for Amazon IVS's broadcast error (the broadcast SDK, not served here): its code, the
 * uid of the error and the source that raised it ("net" for the network).
 */
public class BroadcastException extends Exception {

    private final int code;
    private final int uid;
    private final String source;

    public BroadcastException(int code, int uid, String source, String message) {
        super(message);
        this.code = code;
        this.uid = uid;
        this.source = source;
    }

    public int getCode() {
        return code;
    }

    public int getUid() {
        return uid;
    }

    public String getSource() {
        return source;
    }
}
