package social.feed2;

/**
 * Base of the states of the social feed that show a message instead of content: nothing to show
 * ({@link EmptyState}) or the user not signed in ({@link UnauthorizedState}).
 */
public abstract class TournamentSectionData {
}
