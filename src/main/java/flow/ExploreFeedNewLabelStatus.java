/*
 * Immutable value holding two flags for whether the explore feed and the popular analyses should
 * show a new label, compared by value.
 */
package flow;

public final class ExploreFeedNewLabelStatus {
    public final boolean shouldShowExploreFeedNewLabel;
    public final boolean shouldShowPopularAnalysesNewLabel;

    public ExploreFeedNewLabelStatus(boolean shouldShowExploreFeedNewLabel, boolean shouldShowPopularAnalysesNewLabel) {
        this.shouldShowExploreFeedNewLabel = shouldShowExploreFeedNewLabel;
        this.shouldShowPopularAnalysesNewLabel = shouldShowPopularAnalysesNewLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreFeedNewLabelStatus)) {
            return false;
        }
        ExploreFeedNewLabelStatus exploreFeedNewLabelStatus = (ExploreFeedNewLabelStatus) obj;
        // Equal only when both flags match pairwise.
        return this.shouldShowExploreFeedNewLabel == exploreFeedNewLabelStatus.shouldShowExploreFeedNewLabel && this.shouldShowPopularAnalysesNewLabel == exploreFeedNewLabelStatus.shouldShowPopularAnalysesNewLabel;
    }

    @Override
    public final int hashCode() {
        // Multiplies the explore flag's hash by 31 and adds the popular flag's hash, so swapped
        // flags hash differently; with Boolean.hashCode giving 1231 for true and 1237 for false,
        // (true, false) gives 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.shouldShowPopularAnalysesNewLabel) + (Boolean.hashCode(this.shouldShowExploreFeedNewLabel) * 31);
    }

    @Override
    public final String toString() {
        // Names both flags in the text, for example
        // ExploreFeedNewLabelStatus(shouldShowExploreFeedNewLabel=true,
        // shouldShowPopularAnalysesNewLabel=false).
        StringBuilder sb = new StringBuilder("ExploreFeedNewLabelStatus(shouldShowExploreFeedNewLabel=");
        sb.append(this.shouldShowExploreFeedNewLabel);
        sb.append(", shouldShowPopularAnalysesNewLabel=");
        sb.append(this.shouldShowPopularAnalysesNewLabel);
        sb.append(")");
        return sb.toString();
    }
}
