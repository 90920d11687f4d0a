package social.friends

/** The doOnError callback that logs a failed stream: [logging.LoggingErrorConsumer] (logger, site) under the name the friends presenter uses. */
typealias LoggingErrorHandler = logging.LoggingErrorConsumer
