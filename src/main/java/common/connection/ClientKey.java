/*
 * Immutable key built from an API descriptor, an options holder and a string, compared by value so
 * equal triples find the same map entry.
 */
package common.connection;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ClientKey {
    public final t5.ApiDescriptor apiKey;
    public final t5.ApiOptionsHolder scope;
    public final String accountName;
    public final int hash;

    public ClientKey(t5.ApiDescriptor api, t5.ApiOptionsHolder options, String tag) {
        this.apiKey = api;
        this.scope = options;
        this.accountName = tag;
        // The hash is computed once from the same three fields that equals compares, so equal keys
        // always share a hash, and any of the fields may be null.
        this.hash = Arrays.hashCode(new Object[]{api, options, tag});
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof ClientKey)) {
            return false;
        }
        ClientKey clientKey = (ClientKey) object;
        // Intrinsics.areEqual treats two nulls as equal, so two keys that both have a null tag
        // still match.
        return Intrinsics.areEqual(this.apiKey, clientKey.apiKey) && Intrinsics.areEqual(this.scope, clientKey.scope) && Intrinsics.areEqual(this.accountName, clientKey.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
