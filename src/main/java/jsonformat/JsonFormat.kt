package jsonformat

/** The settings of a JSON format that the name mapping reads. */
data class JsonSettings(val caseInsensitiveEnums: Boolean = false)

/** A JSON format with its [settings]. */
class JsonFormat(val settings: JsonSettings = JsonSettings())

/** Marks an element with alternative JSON names (see annotationimpl.AlternativeNamesImpl). */
interface AlternativeNames
