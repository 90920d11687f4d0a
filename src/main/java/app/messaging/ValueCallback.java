package app.messaging;

import java.io.Serializable;

/**
 * Callback interface that notifies the listener when an encoded value has been obtained.
 */
public interface ValueCallback {
    /**
     * The callback function to receive the encoded value.
     *
     * @param value encoded value
     * @see MessageCodec#encode
     */
    void deliver(Serializable value);
}
