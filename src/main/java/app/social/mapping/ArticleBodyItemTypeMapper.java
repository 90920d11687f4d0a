/*
 * Converts a raw integer code into the matching ArticleBodyItemType constant using a single static
 * switch. It holds no state, so calls need no setup and no particular order.
 */
package app.social.mapping;

import com.norrivia.social.data.ArticleBodyItemType;

public final class ArticleBodyItemTypeMapper {
  /**
   * Each value from 0 through 9 maps to exactly one constant. For example, 5 gives
   * ARTICLEBODYITEMTYPE_IMAGE. Every case returns at once, so no case falls through to the next.
   */
  public static ArticleBodyItemType toArticleBodyItemType(final int value) {
    switch (value) {
      case 0:
        return ArticleBodyItemType.ARTICLEBODYITEMTYPE_UNDEFINED;
      case 1:
        return ArticleBodyItemType.ARTICLEBODYITEMTYPE_HEADER;
      case 2:
        return ArticleBodyItemType.ARTICLEBODYITEMTYPE_PARAGRAPH;
      case 3:
        return ArticleBodyItemType.ARTICLEBODYITEMTYPE_QUOTE;
      case 4:
        return ArticleBodyItemType.ARTICLEBODYITEMTYPE_LIST;
      case 5:
        return ArticleBodyItemType.ARTICLEBODYITEMTYPE_IMAGE;
      case 6:
        return ArticleBodyItemType.ARTICLEBODYITEMTYPE_EMBED;
      case 7:
        return ArticleBodyItemType.ARTICLEBODYITEMTYPE_MARKET_WIDGET;
      case 8:
        return ArticleBodyItemType.ARTICLEBODYITEMTYPE_MATCH_WIDGET;
      case 9:
        return ArticleBodyItemType.ARTICLEBODYITEMTYPE_RENSATOR_WIDGET;
    }
    // Reached for any value outside 0 to 9, including negatives, so callers must handle a null
    // result.
    return null;
  }
}
