/*
 * Analyses section state holding a label and the list of analyses, with value equality over both
 * fields.
 */
package social.feed2;

import app.offer.odds.OfferUiUtils;
import formatting.ListHasher;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnalysesSection extends OfferUiUtils {
    public final List analyses;
    public final String sectionLabel;

    /**
     * Stores the caller's list itself, so changing that list afterwards changes this object's
     * equality and hash code.
     */
    public AnalysesSection(String analysesSectionLabel, ArrayList analyses) {
        Intrinsics.checkNotNullParameter(analysesSectionLabel, "analysesSectionLabel");
        Intrinsics.checkNotNullParameter(analyses, "analyses");
        this.sectionLabel = analysesSectionLabel;
        this.analyses = analyses;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalysesSection)) {
            return false;
        }
        AnalysesSection analysesSection = (AnalysesSection) obj;
        return Intrinsics.areEqual(this.sectionLabel, analysesSection.sectionLabel) && Intrinsics.areEqual(this.analyses, analysesSection.analyses);
    }

    public final int hashCode() {
        // Label hash times 31 plus list hash: a label hashing to 2 with a list hashing to 5 gives
        // 67.
        return this.analyses.hashCode() + (this.sectionLabel.hashCode() * 31);
    }

    public final String toString() {
        // Prints as Content, not the class name, and ListHasher.appendList writes the list and the
        // closing text.
        StringBuilder sb = new StringBuilder("Content(analysesSectionLabel=");
        sb.append(this.sectionLabel);
        sb.append(", analyses=");
        return ListHasher.appendList(sb, this.analyses, ")");
    }
}
