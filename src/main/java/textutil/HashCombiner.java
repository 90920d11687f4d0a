package textutil;

/**
 * Helpers for the generated toString of the bonus models.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /**
     * Appends value and then suffix to builder and returns the whole text,
     * e.g. ("BonusesCount(a=1, b=", 2, ")") gives "BonusesCount(a=1, b=2)".
     */
    public static String appendWithSuffix(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
