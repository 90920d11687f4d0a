package t5;

import java.util.Objects;

/** The options that a client of an API was built with; equal options make equal holders. */
public final class ApiOptionsHolder {
    public final Object options;

    public ApiOptionsHolder(Object options) {
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiOptionsHolder && Objects.equals(((ApiOptionsHolder) other).options, options);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(options);
    }
}
