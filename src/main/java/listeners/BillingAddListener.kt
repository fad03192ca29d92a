package listeners

/**
 * The sign-up wizard as its steps see it: they move it on or back, or jump to a step. A step that
 * finished its part (billing added, billing asked for, summary confirmed) moves the wizard on.
 */
interface BillingAddListener {
    fun onNextStep()
    fun onPreviousStep()
    fun goToPage(page: Int)

    fun onBillingAdded() = onNextStep()
    fun onBillingAddRequested() = onNextStep()
    fun onConfirmClicked() = onNextStep()
    fun openStep(section: Int) = goToPage(section)
    fun onContinue() = onNextStep()
}
