package config

import io.reactivex.rxjava3.functions.Function

/** Mappers of the stats configuration. */
object ConfigMappers {
    /** Whether the match TV offers its stream picker list. */
    @JvmField
    val STREAM_PICKER_CONFIG: Function<TvConfig, Boolean> = Function { config -> config.isStreamPickerEnabled }
}
