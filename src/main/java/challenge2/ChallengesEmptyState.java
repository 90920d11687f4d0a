/*
 * Empty-content state of the challenges screen, recording whether past challenge data exists;
 * equality and hash rest only on that flag.
 */
package challenge2;

import androidx.lifecycle.q0_2;

public final class ChallengesEmptyState implements ChallengeContentMarker {
    public final boolean hasPastChallengeData;

    public ChallengesEmptyState(boolean hasPastChallengeData) {
        this.hasPastChallengeData = hasPastChallengeData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengesEmptyState)) {
            return false;
        }
        // Two empty states are equal exactly when their flags match.
        return this.hasPastChallengeData == ((ChallengesEmptyState) obj).hasPastChallengeData;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasPastChallengeData);
    }

    @Override
    public final String toString() {
        // Passes the prefix, the flag and a closing parenthesis to q0_2.o to form the text.
        return q0_2.o(new StringBuilder("Empty(hasPastChallengeData="), this.hasPastChallengeData, ")");
    }
}
