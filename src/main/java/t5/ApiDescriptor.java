package t5;

/**
 * Names one Play-services API that a client connects to (the key that the connection helpers
 * file a client's callbacks and failures under). Two descriptors are the same API only when they
 * are the same instance.
 */
public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
