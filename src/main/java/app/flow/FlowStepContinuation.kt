/*
 * Implements a two-argument suspend function in which caseIndex, fixed at construction, picks one
 * step. The steps are error handlers that emit into a FlowCollector, combiners that wrap two
 * values in a state object, account-reopen UI builders, and request and response pipeline steps.
 * invoke casts both arguments to the types the chosen step expects, so a caseIndex that does not
 * match its arguments fails with ClassCastException. buildReopenState reads caseIndex again to
 * pick its UI type, so it gives its intended result only when reached through invoke with 8, 9 or
 * 10.
 */
package app.flow

import androidx.lifecycle.q0_2
import call.ClientCall
import com.norrivia.user.feature.accountreopen.model.AccountReopenInputState
import com.norrivia.user.feature.accountreopen.model.AccountReopenState
import combined.ExtraState
import combined.ResultPair
import content.OutgoingBody
import content.TextBody
import http.DefaultMediaTypes
import http.MessageSpec
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import lists.ListPairState
import logging.ErrorLog
import pipeline.PipelineStep
import reopen.AccountReopenPinConfirmationStateUi
import reopen.AccountReopenReasonStateUi
import reopen.AccountReopenSmsConfirmationStateUi
import request.RequestSpec
import response.ResponseBox
import result.DataResult
import results.ResultError
import screens.ScreenState
import sections.SectionModel
import transform.BytesBody
import transform.ChannelBody
import transform.ClosingInputStream
import transform.KtorKoinScope
import transform.TransformAttributes
import java.io.InputStream

// Suspending steps shared by several flows and request pipelines; caseIndex selects the step.
class FlowStepContinuation(val caseIndex: Int) : suspend (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        // Indexes 0 to 2 share one behavior: the error becomes a value in the flow instead of
        // ending it with an exception.
        0, 1, 2 -> emitError(first as FlowCollector<Any?>, second as Throwable)
        3 -> emitArrayItems(first as FlowCollector<Any?>, second as Array<SectionModel>)
        4 -> buildScreenState(first as ResultPair, second as ExtraState)
        5 -> pairResults(first as DataResult<*>, second as DataResult<*>)
        6 -> emitLoggedError(first as FlowCollector<Any?>, second as Throwable)
        7 -> combineLists(first as List<*>, second as List<*>)
        8, 9, 10 -> buildReopenState(first as AccountReopenState, second as AccountReopenInputState)
        11 -> attachSource(first as RequestSpec, second as OutgoingBody)
        // Any index not listed above, including negatives and values over 12, is treated as the
        // response filter.
        12 -> transformRequest(first as PipelineStep, second as Any)
        else -> filterByContentType(first as PipelineStep, second as ResponseBox)
    }

    suspend fun emitError(collector: FlowCollector<Any?>, error: Throwable) {
        // The throwable is wrapped in a ResultError inside a DataResult, so collectors receive a
        // failed result rather than the exception.
        val result = DataResult(ResultError(error))
        collector.emit(result)
    }

    suspend fun emitArrayItems(collector: FlowCollector<Any?>, items: Array<SectionModel>) {
        // The emitted value is a mutable list built from the iterable, not the array itself.
        val list = (kotlin.collections.x_2.N(items) as Iterable<*>).toMutableList()
        collector.emit(list)
    }

    fun buildScreenState(first: ResultPair, second: ExtraState): Any {
        return ScreenState(first, second)
    }

    fun pairResults(first: DataResult<*>, second: DataResult<*>): Any {
        return ResultPair(first, second)
    }

    /**
     * The error is reported to ErrorLog first, then an empty list is emitted, so downstream code
     * sees no items rather than a failure.
     */
    suspend fun emitLoggedError(collector: FlowCollector<Any?>, error: Throwable) {
        ErrorLog.instance.report(error)
        collector.emit(emptyList<Any>())
    }

    fun combineLists(first: List<*>, second: List<*>): Any {
        return ListPairState(first, second)
    }

    /**
     * caseIndex 8 gives the reason step UI and 9 the SMS confirmation UI. Any other value gives
     * the PIN confirmation UI, which is the only one that also takes input.secondValue.
     */
    fun buildReopenState(state: AccountReopenState, input: AccountReopenInputState): Any {
        return when (caseIndex) {
            8 -> {
                AccountReopenReasonStateUi(
                    state.stepType,
                    input.value,
                    state.isEnabled,
                    state.text,
                )
            }
            9 -> {
                AccountReopenSmsConfirmationStateUi(
                    state.stepType,
                    input.value,
                    state.isEnabled,
                    state.text,
                )
            }
            else -> {
                AccountReopenPinConfirmationStateUi(
                    state.stepType,
                    input.value,
                    input.secondValue,
                    state.isEnabled,
                    state.text,
                )
            }
        }
    }

    /**
     * body is not used. The step only looks up the TransformAttributes key on the request's
     * attributes, passes that to q0_2.B, and returns null.
     */
    fun attachSource(request: RequestSpec, body: OutgoingBody): Any? {
        q0_2.B(request.attributes.lookup(TransformAttributes.key))
        return null
    }

    // Wraps a raw request body into outgoing content and drops an explicit Content-Type header.
    suspend fun transformRequest(call: PipelineStep, body: Any) {
        val request = call.context
        if ((request as RequestSpec).headers.get("Accept") == null) {
            (request as RequestSpec).headers.append("Accept", "*/*")
        }
        val contentType = androidx.camera.core.e_2.S(request as MessageSpec)
        // A String falls back to text/plain when no content type was found, and ByteArray, channel
        // and InputStream bodies keep the possibly null contentType. Any other type yields null,
        // leaving the request unchanged.
        val transformed: OutgoingBody? = when (body) {
            is String -> TextBody(body, contentType ?: DefaultMediaTypes.textPlain)
            is ByteArray -> BytesBody(contentType, body)
            is io.ktor.utils.io.u_2 -> ChannelBody(call, contentType, body)
            is OutgoingBody -> body
            else -> if (body is InputStream) ChannelBody(request as RequestSpec, contentType, body) else null
        }
        // The body is replaced only when the transformed content reports a content type. In that
        // case the explicit Content-Type header is removed before proceeding, and otherwise
        // proceedWith is never called.
        if (transformed?.contentType() != null) {
            val requestCall = request as RequestSpec
            requestCall.headers.values.remove("Content-Type")
            KtorKoinScope.logger.trace("Transformed with default transformers request body for ${requestCall.url} from ${body::class}")
            call.proceedWith(transformed)
        }
    }

    // Exposes a response channel as an InputStream when an InputStream is expected.
    suspend fun filterByContentType(call: PipelineStep, data: ResponseBox) {
        val typeInfo = data.typeInfo
        val payload = data.body
        // Non-channel payloads pass through untouched, as do channels when the expected type is
        // anything other than InputStream.
        if (payload !is io.ktor.utils.io.u_2) return
        if (typeInfo.type == InputStream::class) {
            // The call's Job, possibly null, is passed to the stream adapter, and the resulting
            // stream is wrapped in ClosingInputStream together with the call.
            val job = (call.context as ClientCall).context()[Job] as Job?
            val inputStream = io.ktor.utils.io.jvm.javaio.i_2(payload, job)
            val transformed = ClosingInputStream(inputStream, call)
            call.proceedWith(ResponseBox(typeInfo, transformed))
        }
    }
}
