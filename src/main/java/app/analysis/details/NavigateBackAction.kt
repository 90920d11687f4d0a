/*
 * Wraps the fragment's navigateBack as a no-argument callback.
 */
package app.analysis.details

internal class NavigateBackAction(private val obj: UserAnalysisDetailsFragment) :
    () -> Unit {
    override fun invoke() {
        obj.navigateBack()
    }
}
