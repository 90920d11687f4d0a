package flowmapping

import com.google.gson.Gson
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import featureflag.model.FeatureFlagEvaluation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The steps that turn a flag's readings into the values the app observes; [kind] picks the step:
 * - 26, 27, 28: a reading ([FeatureFlagEvaluation]) becomes the flag's value, as a Boolean (26), an
 *   Int (27) or an object read from JSON as the flag's type (28). A value that is missing or of
 *   another type gives the flag's default.
 * - 23, 24, 25: a value equal to the one emitted before it is dropped, so a change of some other
 *   flag of the product does not repeat this one (for the boolean, int and JSON flags).
 * Any other kind passes the values on unchanged.
 */
class FlagMapper(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            23, 24, 25 -> {
                var previous: Any? = NOTHING
                upstream.collect { value ->
                    if (previous === NOTHING || previous != value) {
                        previous = value
                        collector.emit(value)
                    }
                }
            }
            26 -> upstream.collect { collector.emit(booleanOf(it as FeatureFlagEvaluation)) }
            27 -> upstream.collect { collector.emit(intOf(it as FeatureFlagEvaluation)) }
            28 -> upstream.collect { collector.emit(jsonOf(it as FeatureFlagEvaluation)) }
            else -> upstream.collect { collector.emit(it) }
        }
    }

    private fun booleanOf(evaluation: FeatureFlagEvaluation): Any? {
        val served = evaluation.served
        return if (served != null && served.type == LDValueType.BOOLEAN) served.booleanValue() else evaluation.flag.defaultValue
    }

    private fun intOf(evaluation: FeatureFlagEvaluation): Any? {
        val served = evaluation.served
        return if (served != null && served.isNumber) served.intValue() else evaluation.flag.defaultValue
    }

    private fun jsonOf(evaluation: FeatureFlagEvaluation): Any? {
        val served: LDValue = evaluation.served ?: return evaluation.flag.defaultValue
        if (served.isNull) return evaluation.flag.defaultValue
        val type = (evaluation.flag as? featureflag.model.JsonDefaultFeatureFlag)?.type ?: return served.toJsonString()
        return try {
            // A string-typed flag may hold the JSON as text; any other value is read as JSON.
            val json = if (served.type == LDValueType.STRING && type != String::class.java) served.stringValue() else served.toJsonString()
            if (type == String::class.java && served.type == LDValueType.STRING) served.stringValue() else GSON.fromJson(json, type)
        } catch (e: RuntimeException) {
            evaluation.flag.defaultValue
        }
    }

    private companion object {
        val NOTHING = Any()
        val GSON = Gson()
    }
}
