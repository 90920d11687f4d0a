package app.user.extension;

/**
 * The user profile source's extension type, as app.user.profile.UserProfileSource extends it; no
 * caller names a member of it.
 */
public interface UserProfileExtension {
}
