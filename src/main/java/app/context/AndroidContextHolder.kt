/*
 * Wraps an Android Context so it can be supplied wherever a ContextProvider is expected.
 */
package app.context

import android.content.Context
import app.platform.ContextProvider

class AndroidContextHolder(val context: Context) : ContextProvider
