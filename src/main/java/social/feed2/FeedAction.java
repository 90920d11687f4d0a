package social.feed2;

/**
 * A user action on the social feed that its view model handles: a click in the analyses section,
 * a news article click or an onboarding action.
 */
public interface FeedAction {
}
