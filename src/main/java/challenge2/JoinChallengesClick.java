/*
 * Fieldless action for a click to join challenges, used through its shared instance.
 */
package challenge2;

public final class JoinChallengesClick implements ChallengesAction {
    public static final JoinChallengesClick INSTANCE = new JoinChallengesClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinChallengesClick)) {
            return false;
        }
        // Any two instances are equal because the type carries no data.
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash matches that equality for every instance.
        return 1887409620;
    }

    @Override
    public final String toString() {
        return "JoinChallengesClick";
    }
}
