package app.messaging;

import java.io.Serializable;

/**
 * Represents a single entry that can be serialized.
 */
public final class SerializedEntry {
    public final String name;
    public final Object value;

    /**
     * Stored as Object; decode puts a byte[] payload here and parse may store null.
     */
    public SerializedEntry(String name, Serializable value) {
        this.name = name;
        this.value = value;
    }
}
