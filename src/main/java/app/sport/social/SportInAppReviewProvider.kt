package app.sport.social

/**
 * What the sport screens need to ask for an in-app review (app.jalvedor.InAppReviewProvider
 * serves it together with the home screen's).
 */
interface SportInAppReviewProvider
