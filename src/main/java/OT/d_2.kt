package OT

import app.error.serial.appKoin
import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A screen that owns a Koin scope (settings.betslip.SettingsJalvedorResolver resolves the
 * screen's collaborators through it): [q] gives the scope, whose [Scope.a] resolves one
 * definition with its parameters. The screens of this app resolve their collaborators from the
 * app's root scope.
 */
interface d_2 {

    /** The scope that this screen resolves its collaborators in. */
    fun q(): Scope = Scope(appKoin())

    /** The app's Koin (its root scope), with the resolve call in the form that the resolvers use. */
    class Scope(private val koin: Koin) {

        /** Resolves the definition of [clazz] (under [qualifier]) with the [parameters] it builds. */
        fun a(parameters: (() -> ParametersHolder)?, clazz: KClass<*>, qualifier: Qualifier?): Any =
            koin.get(clazz, qualifier, parameters)
    }
}
