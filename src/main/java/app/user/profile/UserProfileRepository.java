/*
 * Declares UserProfileRepository, which adds no members to BaseUserProfileRepository.
 */
package app.user.profile;

import app.user.base.BaseUserProfileRepository;

public interface UserProfileRepository extends BaseUserProfileRepository {
}
