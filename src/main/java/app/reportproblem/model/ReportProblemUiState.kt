package app.reportproblem.model

import com.norrivia.stats.domain.model.soccer.common.ReportProblemType

/**
 * The "report a problem" row under a section of a match's stats, for the problem [type]: its
 * [message], and whether the dividers above and below it are hidden ([hideTopDivider],
 * [hideBottomDivider]; the list hides them where the row joins a card).
 */
sealed class ReportProblemUiState {
    abstract val type: ReportProblemType
    abstract val hideTopDivider: Boolean
    abstract val hideBottomDivider: Boolean
    abstract val message: CharSequence

    fun hidesTopDivider(): Boolean = hideTopDivider

    fun hidesBottomDivider(): Boolean = hideBottomDivider

    /** The row's text (reportproblem.ui.ReportProblemViewHolder's title): the [message]. */
    val title: CharSequence
        get() = message

    /** The state as the lists' report-problem row binds it: the state itself. */
    fun toUiModel(): ReportProblemUiState = this

    /** The row's key in a list: one row per problem [type]. */
    fun key(): String = "report_problem_${type.name.lowercase()}"

    /** The row's key in a list (as [key]). */
    fun reportKey(): String = key()

    /** The row's id in a list (as [key]). */
    fun id(): String = key()
}

/** Nothing reported yet: the message and the button that sends the report ([buttonText], [buttonIcon]). */
data class ReportProblemMessageUiState(
    override val type: ReportProblemType,
    override val hideTopDivider: Boolean,
    override val hideBottomDivider: Boolean,
    override val message: CharSequence,
    val buttonText: CharSequence,
    val buttonIcon: Int,
) : ReportProblemUiState() {
    /** The button's icon, as the report-problem row draws it. */
    val icon: Int
        get() = buttonIcon
}

/** The report is being sent: the message with a progress indicator, no button. */
data class ReportProblemErrorUiState(
    override val type: ReportProblemType,
    override val message: CharSequence,
    override val hideTopDivider: Boolean,
    override val hideBottomDivider: Boolean,
) : ReportProblemUiState()

/** The report was sent: the thank-you message and the check mark ([buttonText], [buttonIcon]). */
data class ReportProblemSuccessUiState(
    override val type: ReportProblemType,
    override val hideTopDivider: Boolean,
    override val hideBottomDivider: Boolean,
    override val message: CharSequence,
    val buttonText: CharSequence,
    val buttonIcon: Int,
) : ReportProblemUiState() {
    /** The button's icon, as the report-problem row draws it. */
    val icon: Int
        get() = buttonIcon
}
