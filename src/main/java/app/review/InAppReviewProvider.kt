package app.review

/**
 * What the money screens (deposit, withdrawal, the paysafe payer form) need to ask for an in-app
 * review; app.jalvedor.InAppReviewProvider serves it together with the home and sport screens'.
 */
interface InAppReviewProvider
