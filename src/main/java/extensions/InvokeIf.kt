@file:JvmName("InvokeIf")

package extensions

/** Runs [block] and returns its result when [condition] holds; null otherwise, without running it. */
fun <T> invokeIf(block: () -> T, condition: Boolean): T? = if (condition) block() else null

/** Runs [ifBlock] and returns its result when [conditionIf] holds; null otherwise (the condition first). */
fun <T> invokeIf(conditionIf: Boolean, ifBlock: () -> T): T? = if (conditionIf) ifBlock() else null

/** [invokeIf] under the name some mappers give it. */
fun <T> runIf(block: () -> T, condition: Boolean): T? = invokeIf(block, condition)

/** Runs this block and returns its result when [condition] holds; null otherwise. */
@JvmName("invokeBlockIf")
fun <T> (() -> T).invokeIf(condition: Boolean): T? = invokeIf(this, condition)

/** [invokeIf] for a block written as a class implementing kotlin.jvm.functions.Function0. */
@JvmName("invokeFunctionIf")
fun <T> invokeIf(block: kotlin.jvm.functions.Function0<T>, condition: Boolean): T? =
    if (condition) block.invoke() else null
