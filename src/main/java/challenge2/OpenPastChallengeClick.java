/*
 * Fieldless action for a click opening a past challenge, used through its shared instance.
 */
package challenge2;

public final class OpenPastChallengeClick implements ChallengesAction {
    public static final OpenPastChallengeClick INSTANCE = new OpenPastChallengeClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPastChallengeClick)) {
            return false;
        }
        // Any two instances are equal because the type carries no data.
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash matches that equality for every instance.
        return 658784347;
    }

    @Override
    public final String toString() {
        return "OpenPastChallengeClick";
    }
}
