package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * A shared mutable flag (as Kotlin's Ref.BooleanRef): the code blocks that capture one see each
 * other's writes to [a]. [kind] is what the creator passes (0 in every use).
 */
public final class D_2 implements Serializable {
    public final int kind;
    public boolean a;

    public D_2(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
