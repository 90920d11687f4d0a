package fonts

import android.graphics.Typeface

/** The typeface that a mapper sets on the text it emphasizes. */
class TypefaceHolder(val typeface: Typeface?)
