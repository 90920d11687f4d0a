/*
 * Declares a `SocialCommentsRepository` built from the social REST API manager, a comments
 * repository mapper and a social data config provider, all held privately.
 */
package social.translation

import rest.social.RestApiManager
import social.comments.SocialCommentsRepositoryMapper
import social.config.SocialDataConfigProvider

class SocialCommentsSource(
    private val socialRestApiManager: RestApiManager,
    private val socialCommentsRepositoryMapper: SocialCommentsRepositoryMapper,
    private val socialDataConfigProvider: SocialDataConfigProvider,
) : SocialCommentsRepository
