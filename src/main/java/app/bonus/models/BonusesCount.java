/*
 * Immutable pair of bonus counts, one for active bonuses and one for history. Equality and hashing
 * use both counts, and toString prints both by name.
 */
package app.bonus.models;

import textutil.HashCombiner;

public final class BonusesCount {

    public final int activeBonusesCount;

    public final int historyBonusesCount;

    public BonusesCount(int activeBonusesCount, int historyBonusesCount) {
        this.activeBonusesCount = activeBonusesCount;
        this.historyBonusesCount = historyBonusesCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusesCount)) {
            return false;
        }
        BonusesCount bonusesCount = (BonusesCount) obj;
        if (this.activeBonusesCount == bonusesCount.activeBonusesCount && this.historyBonusesCount == bonusesCount.historyBonusesCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so active=2 and history=3 give 2*31+3=65.
        return Integer.hashCode(this.historyBonusesCount) + (Integer.hashCode(this.activeBonusesCount) * 31);
    }

    @Override
    public final String toString() {
        // The builder already holds both labels and the active count; the helper adds the history
        // count and the closing parenthesis.
        return HashCombiner.appendWithSuffix(new StringBuilder("BonusesCount(activeBonusesCount=").append(this.activeBonusesCount).append(", historyBonusesCount="), this.historyBonusesCount, ")");
    }
}
