package response

/** The client metrics configuration as the metrics API answers it. */
internal typealias MetricsResponse = clientmetrics.ApiMetricsConfig
