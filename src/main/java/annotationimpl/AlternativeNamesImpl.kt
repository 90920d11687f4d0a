package annotationimpl

import jsonformat.AlternativeNames

/** The alternative JSON [names] of an element. */
class AlternativeNamesImpl(val names: Array<out String>?) : AlternativeNames
