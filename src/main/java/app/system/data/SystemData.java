/*
 * Immutable value class over a combination count; equality and hash depend on that count alone.
 */
package app.system.data;

import hashing.HashCombiner;

public final class SystemData {

    public final int combinationCount;

    public SystemData(int combinationCount) {
        this.combinationCount = combinationCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemData)) {
            return false;
        }
        return this.combinationCount == ((SystemData) obj).combinationCount;
    }

    @Override
    public final int hashCode() {
        // Equal counts give equal hashes, which keeps hashCode consistent with equals.
        return Integer.hashCode(this.combinationCount);
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the count and a closing parenthesis.
        return HashCombiner.appendTo(new StringBuilder("SystemData(combinationCount="), this.combinationCount, ")");
    }
}
