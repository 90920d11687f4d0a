/*
 * Command that carries a URL and the request headers to load it with.
 */
package inappbrowser.launchgame

internal data class ReloadUrl(
    val url: String,
    val headers: Map<String, String>,
) : CommandBase()
