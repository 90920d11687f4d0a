package app.jalvedor

import app.home.HomeInAppReviewProvider
import review.InAppReviewManager
import app.sport.social.SportInAppReviewProvider

/**
 * One instance serves both the sport and home review interfaces.
 */
internal class InAppReviewProvider(
    private val inAppReviewManager: InAppReviewManager,
) : SportInAppReviewProvider, HomeInAppReviewProvider
