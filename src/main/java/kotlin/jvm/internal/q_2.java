package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * The base of the app's hand-written lambda classes (as Kotlin's Lambda): it records how many
 * parameters the lambda takes. The subclasses add the function type and its invoke.
 */
public abstract class q_2 implements Serializable {
    private final int arity;

    public q_2(int arity) {
        this.arity = arity;
    }

    /** How many parameters the lambda takes. */
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return "lambda/" + arity + " " + getClass().getName();
    }
}
