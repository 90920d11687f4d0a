/*
 * Feed action carrying an analyses click event, compared, hashed and printed by that event alone,
 * so two instances wrapping equal events are equal and share a hash code; the printed form starts
 * with AnalysesFeed, not the class name.
 */
package social.feed2;

import analysis.feed.ClickEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AnalysesFeedAction implements FeedAction {

    public final ClickEvent feedUiAction;

    public AnalysesFeedAction(ClickEvent feedUiAction) {
        Intrinsics.checkNotNullParameter(feedUiAction, "feedUiAction");
        this.feedUiAction = feedUiAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalysesFeedAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.feedUiAction, ((AnalysesFeedAction) obj).feedUiAction);
    }

    public final int hashCode() {
        return this.feedUiAction.hashCode();
    }

    public final String toString() {
        return "AnalysesFeed(feedUiAction=" + this.feedUiAction + ")";
    }
}
