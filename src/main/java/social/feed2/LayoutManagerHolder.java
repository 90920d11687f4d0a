package social.feed2;

/**
 * Base of the states of the social feed that have content to show ({@link FeedContentState}).
 */
public abstract class LayoutManagerHolder {
}
