package logging

/** The error callback that logs a failed subscription: [ErrorConsumer] (logger, site) under the name its callers use. */
typealias ErrorLogConsumer = ErrorConsumer
