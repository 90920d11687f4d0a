package deposit.pix

/** Submits pix deposits: the presenter sends them through [pixInteractor]. */
class SubmitPixDepositUseCase(val pixInteractor: PixDepositInteractor)
