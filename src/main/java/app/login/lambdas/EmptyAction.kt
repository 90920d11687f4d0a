/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.login.lambdas

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        Unit
    }
}
