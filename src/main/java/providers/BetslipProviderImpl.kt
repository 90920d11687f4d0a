package providers

import app.jalvedor.JalvedorProvider
import com.norrivia.sport.jalvedor.JalveDorManager

/** The betslip as the ticket screens use it: its picks and adding the picks of a ticket to it. */
class BetslipProviderImpl(jalvedorManager: JalveDorManager) : JalvedorProvider(jalvedorManager)
