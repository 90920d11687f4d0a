package app.fraud

import android.content.Context

/** Gives SEON's fingerprinting the app's [context] (see stubs/seon for the stand-in of SEON itself). */
class SeonSessionProvider(
    val context: Context,
)
