package review

/** The app's in-app review client (the Play store's review flow). */
interface InAppReviewClient
