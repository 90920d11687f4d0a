package welrilix

import com.launchdarkly.sdk.android.T_2
import kotlin.jvm.internal.Lambda
import m0.B
import m0.P
import m0.n_2
import m0.r_2

class ComposableContentWrapper(arity: Int) : Lambda<Unit>(arity), Function2<n_2, Int, Unit> {

    override fun invoke(p1: n_2, p2: Int): Unit {
        if ((p2 and 0xb) == 2 && (p1 as r_2).B()) {
            p1.P()
        } else {
            T_2.J(p1, 0)
        }
        return Unit
    }

    /**
     * This is one shared instance, since the lambda holds no state of its own.
     */
    companion object {
        @JvmField
        val instance = ComposableContentWrapper(2)
    }
}
