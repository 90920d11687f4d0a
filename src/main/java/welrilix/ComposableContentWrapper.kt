/*
 * A single shared two-argument Compose lambda. It skips its group when the changed flags masked by
 * 0xb equal 2 and the composer is skipping; otherwise it calls T_2.J.
 */
package welrilix

import com.launchdarkly.sdk.android.T_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ComposableContentWrapper(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int): Unit {
        if ((p2 and 0xb) == 2 && (p1 as Composer).skipping) {
            p1.skipToGroupEnd()
        } else {
            T_2.J(p1, 0)
        }
        return Unit
    }

    companion object {
        @JvmField
        val instance = ComposableContentWrapper(2)
    }
}
