package app.home

/**
 * What the home screen needs to ask for an in-app review.
 */
interface HomeInAppReviewProvider
