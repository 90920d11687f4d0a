package app.user.base;

/**
 * The user profile source's base type, as app.user.profile.UserProfileSource extends it; no caller
 * names a member of it.
 */
public interface BaseUserProfileSource {
}
