package mapper

/** The mappers that build localized text: the same base as BaseMapper3, under the name its subclasses use. */
typealias LocalizedMapper = BaseMapper3
