package app.jalvedor

import app.home.HomeInAppReviewProvider
import review.InAppReviewManager
import app.sport.social.SportInAppReviewProvider

/**
 * One instance serves the sport, home and money screens' review interfaces.
 */
internal class InAppReviewProvider(
    private val inAppReviewManager: InAppReviewManager,
) : SportInAppReviewProvider, HomeInAppReviewProvider, app.review.InAppReviewProvider
