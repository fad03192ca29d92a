/*
 * Sets up the validation steps screen: a toolbar whose navigation button finishes the activity,
 * and a view pager with a ValidationPagerAdapter linked to the tab layout. Setup starts with
 * initViews, while disableFutureTabs and setStep read and write the current step stored in
 * prefsUtil. Tapping a tab moves the pager to that position and saves a progress percentage for
 * it. The saved value is then read back and posted to the progress bar.
 */
@file:JvmName("ValidationStepsKt")
package validation.steps

import app.databinding.ViewPagerBinding
import com.ogaclejapan.smarttablayout.setViewPager
import com.dorrario.md.R
import com.dorrario.md.ui.validation.activity.ValidationStepsActivity
import validation.pager.ValidationPagerAdapter

internal fun ValidationStepsActivity.disableFutureTabs(binding: ViewPagerBinding) {
	// This disables tabs from the stored step through index 2; a stored step of 3 or more runs the
	// loop zero times.
	for (i in currentStep() until STEP_COUNT) {
		binding.validationStepsTabLayout.getTabAt(i).isEnabled = false
	}
}

internal fun ValidationStepsActivity.currentStep(): Int = prefsUtil.getValidationStep()

internal fun ValidationStepsActivity.initViews(
	binding: ViewPagerBinding
) {
	initToolbar(binding)
	initTabLayout(binding)
}

private fun ValidationStepsActivity.initTabLayout(binding: ViewPagerBinding) {
	binding.validationStepsViewPager.adapter = ValidationPagerAdapter(
		supportFragmentManager,
		lifecycle,
		applicationContext
	)

	binding.validationStepsTabLayout.apply {
		setViewPager(binding.validationStepsViewPager)
		setOnTabClickListener { position: Int ->
			onTabSelected(binding, this@initTabLayout, position)
		}
	}
}

private fun onTabSelected(binding: ViewPagerBinding, validationPager: ValidationStepsActivity, position: Int) {
	binding.validationStepsViewPager.setCurrentItem(position)
	validationPager.updateProgress(position, binding)
}

private fun ValidationStepsActivity.initToolbar(binding: ViewPagerBinding) {
	setSupportActionBar(binding.toolbarBinding.toolbar)
	supportActionBar?.setDisplayHomeAsUpEnabled(true)
	supportActionBar?.title = getString(R.string.title_validation_steps)
	binding.toolbarBinding.toolbar.setNavigationOnClickListener { onBackClicked() }
}

private fun ValidationStepsActivity.onBackClicked() {
	finish()
}

internal fun ValidationStepsActivity.setStep(step: Int) {
	prefsUtil.setValidationStep(step)
}

// Stores the progress percentage reached at the given zero-based step
internal fun ValidationStepsActivity.updateProgress(position: Int, binding: ViewPagerBinding) {
	// Position 0 gives (1/3*100).toInt() = 33, and position 2 gives 100.
	prefsUtil.setValidationProgress(((position.toFloat() + 1) / STEP_COUNT * MAX_VALUE).toInt())
	refreshProgress(binding)
}

private fun ValidationStepsActivity.refreshProgress(binding: ViewPagerBinding) {
	val progress = prefsUtil.getValidationProgress()
	// The post defers the update to the progress bar's message queue.
	binding.validationProgressBar.post {
		binding.validationProgressBar.progress = progress
	}
}

private const val STEP_COUNT = 3

private const val MAX_VALUE = 100
