package app.mapper

/** A two-step screen mapper from [I] to the UI state [O] with localized labels (see mapper.BaseMapper). */
typealias LocalizedMapper<I, O> = mapper.BaseMapper<I, O>
