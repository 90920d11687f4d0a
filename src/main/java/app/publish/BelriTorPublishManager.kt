package app.publish

import rest.social.RestApiManager

/** Publishes the user's tickets to the social feed through the social API of [restApiManager]. */
class BelriTorPublishManager(val restApiManager: RestApiManager)
