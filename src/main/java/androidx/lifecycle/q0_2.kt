package androidx.lifecycle

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * Small helpers that the compiled code calls for string building, for coroutine results and for
 * declaring Koin definitions.
 */
object q0_2 {

    /**
     * Rethrows the failure that a coroutine step was resumed with; any other value (a result or
     * null) passes.
     */
    @JvmStatic
    fun B(value: Any?) {
        if (value != null && value.javaClass.name == "kotlin.Result\$Failure") {
            val field = value.javaClass.getDeclaredField("exception")
            field.isAccessible = true
            throw field.get(value) as Throwable
        }
    }

    /** first followed by second; a missing part adds nothing. */
    @JvmStatic
    fun l(first: Any?, second: Any?): String = (first?.toString() ?: "") + (second?.toString() ?: "")

    /** prefix followed by value ("save_state_" + 3 = "save_state_3"). */
    @JvmStatic
    fun j(prefix: String, value: Any?): String = prefix + value

    /** value followed by suffix (12 + "min" = "12min"). */
    @JvmStatic
    fun g(value: Any?, suffix: String): String = value.toString() + suffix

    /** Ends a toString: appends the last value and the closing text, and returns the whole. */
    @JvmStatic
    fun o(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()

    /** A builder that starts with text. */
    @JvmStatic
    fun r(text: String): StringBuilder = StringBuilder(text)

    /** The definition of factory in module, to which more types can be bound; receiverName names the module in checks. */
    @JvmStatic
    fun <T> b(module: Module, factory: InstanceFactory<T>, receiverName: String): KoinDefinition<T> = KoinDefinition(module, factory)

    /**
     * Declares factory in module under its primary type (what `module.factory { }` does) and returns its
     * definition. The module and factory come twice, as the compiled calls pass them.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T> w(module: Module, factory: InstanceFactory<T>, sameModule: Module, sameFactory: InstanceFactory<T>, receiverName: String): KoinDefinition<T> {
        module.indexPrimaryType(factory)
        return KoinDefinition(sameModule, sameFactory)
    }

    /**
     * A new BehaviorSubject: what a property initialised with `BehaviorSubject.create()` is given
     * (the names are the compiled null checks' labels of the created value and of the setter).
     */
    @JvmStatic
    fun <T : Any> d(createdLabel: String, setterLabel: String): io.reactivex.rxjava3.subjects.BehaviorSubject<T> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    /**
     * Collects [upstream] into [collector] through step [case] of the dispatching flows
     * (state.flow.SwitchingFlowCollector): 27 (an event's details, null while the offer lacks the
     * event) fails with a NoSuchElementException on a missing event, so that its state's reader (the
     * team overview's next match, TeamDetailsHandler) gets its error result instead of waiting for
     * ever; 28 (the outright events of competitions) passes the values on without the nulls.
     * A case with no step here fails the collection with an UnsupportedOperationException.
     */
    @JvmStatic
    suspend fun f(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, case: Int, upstream: kotlinx.coroutines.flow.Flow<*>) {
        when (case) {
            27 -> upstream.collect { value -> collector.emit(value ?: throw NoSuchElementException("The offer has no such event.")) }
            28 -> upstream.collect { value -> if (value != null) collector.emit(value) }
            else -> throw UnsupportedOperationException("Dispatching flow case $case has no step")
        }
    }
}
