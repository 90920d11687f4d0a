/*
 * Declares UserProfileSource, which merges BaseUserProfileSource and UserProfileExtension without
 * adding members.
 */
package app.user.profile;

import app.user.base.BaseUserProfileSource;
import app.user.extension.UserProfileExtension;

public interface UserProfileSource extends BaseUserProfileSource, UserProfileExtension {
}
