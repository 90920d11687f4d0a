package app.chat.bind;

import OQ.Combiner4;

public final class FlagsCombiner implements Combiner4 {

    public static final FlagsCombiner INSTANCE = new FlagsCombiner();

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments map in order to the four constructor flags. A null or non-Boolean argument
        // throws.
        return new TextInputFieldState(
                ((Boolean) obj).booleanValue(),
                ((Boolean) obj2).booleanValue(),
                ((Boolean) obj3).booleanValue(),
                ((Boolean) obj4).booleanValue());
    }
}
