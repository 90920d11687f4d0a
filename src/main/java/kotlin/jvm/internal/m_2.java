package kotlin.jvm.internal;

import kotlin.reflect.KCallable;

/**
 * A function reference that the app's own reference classes extend (as Kotlin's
 * FunctionReferenceImpl): it carries the referenced function's arity, owner class, name and JVM
 * signature, and the bound receiver where there is one; two references are equal when all of these
 * are. The subclasses add the function type and its invoke. Reflection on it is not supported, so
 * it stands for itself.
 */
public class m_2 extends CallableReference {
    private final int arity;
    private final int flags;

    /** An unbound reference to [name] of [owner]. */
    public m_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    /** A reference to [name] of [owner] bound to [receiver]. */
    public m_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    /** How many parameters the referenced function takes. */
    public int getArity() {
        return arity;
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof m_2)) return false;
        m_2 other = (m_2) obj;
        return getName().equals(other.getName())
                && getSignature().equals(other.getSignature())
                && flags == other.flags
                && arity == other.arity
                && Intrinsics.areEqual(getBoundReceiver(), other.getBoundReceiver())
                && Intrinsics.areEqual(getOwner(), other.getOwner());
    }

    @Override
    public int hashCode() {
        return ((getOwner() == null ? 0 : getOwner().hashCode() * 31) + getName().hashCode()) * 31
                + getSignature().hashCode();
    }

    @Override
    public String toString() {
        return "<init>".equals(getName())
                ? "constructor (Kotlin reflection is not available)"
                : "function " + getName() + " (Kotlin reflection is not available)";
    }
}
