package v5;

/** A connection to one Play-services API. */
public interface ApiClient {
    /** Closes the connection; [reason] says why (for the logs). */
    void disconnect(String reason);
}
