/*
 * Fieldless action for a click opening details, used through its shared instance.
 */
package challenge2;

public final class OpenDetailsClick implements ChallengesAction {
    public static final OpenDetailsClick INSTANCE = new OpenDetailsClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDetailsClick)) {
            return false;
        }
        // Any two instances are equal because the type carries no data.
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash matches that equality for every instance.
        return -835659734;
    }

    @Override
    public final String toString() {
        return "OpenDetailsClick";
    }
}
