/*
 * Typed wrapper around an analysis id string, inlined to `String` on the JVM.
 */
package social.analysis

@JvmInline
value class AnalysisId(
    val value: String
)
