/*
 * Defines five named ImageSignatures marker constants, each created once at class initialization
 * with its own name and the value 2; as distinct instances they can be told apart by identity.
 */
package app.coroutine.state;

import X1.ImageSignatures;

public abstract class SelectState {

    public static final ImageSignatures STATE_REG = new ImageSignatures("STATE_REG", 2);

    public static final ImageSignatures STATE_COMPLETED = new ImageSignatures("STATE_COMPLETED", 2);

    public static final ImageSignatures STATE_CANCELLED = new ImageSignatures("STATE_CANCELLED", 2);

    public static final ImageSignatures NO_RESULT = new ImageSignatures("NO_RESULT", 2);

    public static final ImageSignatures PARAM_CLAUSE_0 = new ImageSignatures("PARAM_CLAUSE_0", 2);
}
