/*
 * Feed action for a click on a news article, identified only by its non-null article id string;
 * equality and the hash code come from that id, and the text form is built by
 * HashCombiner.appendTo starting from NewsArticleClick(articleId=.
 */
package social.feed2;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class NewsArticleClickAction implements FeedAction {

    public final String articleId;

    public NewsArticleClickAction(String articleId) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        this.articleId = articleId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsArticleClickAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.articleId, ((NewsArticleClickAction) obj).articleId);
    }

    public final int hashCode() {
        return this.articleId.hashCode();
    }

    public final String toString() {
        return HashCombiner.appendTo(new StringBuilder("NewsArticleClick(articleId="), this.articleId, ")");
    }
}
