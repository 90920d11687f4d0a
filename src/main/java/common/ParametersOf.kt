package common

import org.koin.core.parameter.ParametersHolder

/** Koin's parameters of a definition, in order ([values]; org.koin.core.parameter.parametersOf). */
fun parametersOf(vararg values: Any?): ParametersHolder = org.koin.core.parameter.parametersOf(*values)
