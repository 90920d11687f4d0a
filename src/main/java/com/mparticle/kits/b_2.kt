package com.mparticle.kits

import com.google.android.gms.tasks.OnSuccessListener

/** A task's success listener of the app's own, picked by [kind]. Kind 3: hands the result to [target] (a function). */
class b_2(
    private val kind: Int,
    private val target: Any,
) : OnSuccessListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> (target as (Any?) -> Any?).invoke(result)
            else -> throw IllegalArgumentException("No listener of kind $kind")
        }
    }
}
