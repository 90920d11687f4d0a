package v5;

import java.util.Collections;
import java.util.Set;

/** What a Play-services client connects with: the OAuth scopes it asks for (never null). */
public final class ConnectionSettings {
    public final Set scopes;

    public ConnectionSettings(Set scopes) {
        this.scopes = scopes != null ? scopes : Collections.emptySet();
    }
}
