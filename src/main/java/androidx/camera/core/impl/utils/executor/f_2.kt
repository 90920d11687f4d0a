package androidx.camera.core.impl.utils.executor

import startup.StartupConfig

/**
 * The base of a stream's playable source (a plain URL or a provider's configuration); each kind
 * is a data class that prints itself by its kind.
 *
 * Its companion holds the process-wide startup configuration [g] and helpers that the app calls
 * by their short names.
 */
abstract class f_2 {

    companion object {
        /** Starts [task] on a thread of its own; the result's [BackgroundCall.b] is its future. */
        @JvmStatic
        fun M0(task: java.util.concurrent.Callable<*>): BackgroundCall {
            val future = java.util.concurrent.FutureTask(task)
            Thread(future, "background-call").start()
            return BackgroundCall(future)
        }

        /** The analytics description of [ticket] (its code, type, status, events, stake and odds). */
        @JvmStatic
        fun e1(ticket: com.norrivia.ticket.data.model.Ticket): com.norrivia.ticket.analytics.model.TicketDetailsAnalyticsEvent =
            com.norrivia.ticket.analytics.model.TicketDetailsAnalyticsEvent(
                ticket.ticketId,
                ticket.ticketType?.name?.lowercase(java.util.Locale.ROOT),
                ticket.status?.name?.lowercase(java.util.Locale.ROOT),
                ticket.events?.size ?: 0,
                ticket.payment?.stake,
                ticket.coefficient,
            )

        /** The startup configuration, set once by the application before anything reads it. */
        @JvmStatic
        var g: StartupConfig? = null

        /**
         * The expiry row of a bonus that is still running: the localized label and the date
         * (dd.MM.yyyy.) in the highlight color; "does not expire" when there is no date.
         */
        @JvmStatic
        internal fun z(
            localizationManager: localization.LocalizationManager,
            resProvider: resources.ResourceProvider,
            date: org.joda.time.DateTime?,
        ): app.bonus.ui.BonusDetailsBreakdownUiModel = app.bonus.ui.BonusDetailsBreakdownUiModel(
            localizationManager.getStyledText(EXPIRY_LABEL),
            app.bonus.ui2.AppUtils.buildHighlightedLabel(expiryText(localizationManager, date), resProvider),
        )

        /** The expiry row of a bonus that is over: the same label and date, as plain text. */
        @JvmStatic
        internal fun A(
            localizationManager: localization.LocalizationManager,
            resProvider: resources.ResourceProvider,
            date: org.joda.time.DateTime?,
        ): app.bonus.ui.BonusDetailsBreakdownUiModel = app.bonus.ui.BonusDetailsBreakdownUiModel(
            localizationManager.getStyledText(EXPIRY_LABEL),
            app.bonus.ui2.AppUtils.buildLabel(expiryText(localizationManager, date), resProvider),
        )

        private const val EXPIRY_LABEL = "martech.bonus.label_expiry-date"

        private fun expiryText(localizationManager: localization.LocalizationManager, date: org.joda.time.DateTime?): String =
            date?.toString("dd.MM.yyyy.", java.util.Locale.getDefault())
                ?: localizationManager.getString("martech.hub.card.does_not_expire")

        /**
         * buildSerialDescriptor: the descriptor [serialName] of [kind], with the elements that
         * [builderAction] adds.
         */
        @JvmStatic
        fun X(
            serialName: String,
            kind: typedescriptors.TypeKind,
            typeParameters: Array<typedescriptors.TypeDescriptor>,
            builderAction: (typedescriptors.DescriptorBuilder) -> Unit,
        ): typedescriptors.TypeDescriptor {
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            val builder = typedescriptors.DescriptorBuilder(serialName)
            builderAction(builder)
            return typedescriptors.BuiltTypeDescriptor(serialName, kind, typeParameters.toList(), builder)
        }
    }
}
