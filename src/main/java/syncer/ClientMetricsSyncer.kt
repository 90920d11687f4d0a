package syncer

/** Keeps the collected client metrics in step with the metrics API (NetworkClientMetricsRepository). */
interface ClientMetricsSyncer
