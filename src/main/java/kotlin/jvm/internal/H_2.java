package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * A shared mutable reference (as Kotlin's Ref.ObjectRef): the code blocks that capture one see
 * each other's writes to [a].
 */
public final class H_2 implements Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
