package app.user.base;

/**
 * The user profile repository's base type, as app.user.profile.UserProfileRepository extends it;
 * no caller names a member of it.
 */
public interface BaseUserProfileRepository {
}
