/*
 * Fieldless initial view state of the challenges screen, shared through one instance.
 */
package challenge2;

public final class ChallengesInitialState implements ChallengesViewState {
    public static final ChallengesInitialState INSTANCE = new ChallengesInitialState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengesInitialState)) {
            return false;
        }
        // Any instance equals any other, since there is no data to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances hashing alike.
        return 1349722313;
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
