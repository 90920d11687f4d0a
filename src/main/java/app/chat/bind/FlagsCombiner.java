/*
 * Combines four Boolean emissions into one TextInputFieldState, shared as a stateless singleton.
 */
package app.chat.bind;

import io.reactivex.rxjava3.functions.Function4;

public final class FlagsCombiner implements Function4 {

    public static final FlagsCombiner INSTANCE = new FlagsCombiner();

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // Argument order sets the fields: KYC passed, KYC required, enable input, user
        // restriction; a null argument throws on unboxing.
        return new TextInputFieldState(
                ((Boolean) obj).booleanValue(),
                ((Boolean) obj2).booleanValue(),
                ((Boolean) obj3).booleanValue(),
                ((Boolean) obj4).booleanValue());
    }
}
