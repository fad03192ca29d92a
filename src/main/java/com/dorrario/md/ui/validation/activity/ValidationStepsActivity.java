package com.dorrario.md.ui.validation.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrario.md.R;
import app.databinding.ViewPagerBinding;
import com.dorrario.md.ui.base.BaseActivity;
import com.dorrario.md.ui.validation.ValidationStepsViewModel;
import validation.steps.ValidationStepsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValidationStepsActivity extends BaseActivity<ViewPagerBinding, ValidationStepsViewModel> {
  /**
   * True from onPause until the next onResume; while set, goToNextStep only records the request.
   */
  private boolean paused;

  // Set while a step change is requested; replayed in onResume if it arrived while paused.
  private boolean pendingAdvance;

  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  private void disableSwipe() {
    ((ViewPagerBinding)this.requireBinding()).viewPager.setUserInputEnabled(false);
    // Only tabs 0, 1 and 2 are disabled. Any tab beyond index 2 stays enabled.
    int count = 3;
    for (int i=0; i<count; i++) {
      ((ViewPagerBinding)this.requireBinding()).tabLayout.f(i).setEnabled(false);
    }
  }

  @Override
  public Class<ValidationStepsViewModel> getViewModelClass() {
    return ValidationStepsViewModel.class;
  }

  @Override
  protected Integer getLayoutId() {
    return R.layout.activity_validation_steps;
  }

  public final void goToNextStep() {
    // Set before the paused check, so a request arriving while paused survives until onResume
    // replays it.
    this.pendingAdvance = true;
    if (this.paused) {
      return;
    }
    ValidationStepsKt.disableFutureTabs(this, this.requireBinding());
    ((ViewPagerBinding)this.requireBinding()).viewPager.setCurrentItem(((ViewPagerBinding)this.requireBinding()).viewPager.getCurrentItem() + 1);
    // The index is read back from the pager rather than computed, so step and progress follow the
    // page actually shown.
    int index = ((ViewPagerBinding)this.requireBinding()).viewPager.getCurrentItem();
    ValidationStepsKt.setStep(this, index);
    ValidationStepsKt.updateProgress(this, index, this.requireBinding());
    this.pendingAdvance = false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ValidationStepsKt.initViews(this, this.requireBinding());
    this.disableSwipe();
  }

  @Override
  protected void onPause() {
    super.onPause();
    this.paused = true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // A replay happens only after a real pause. The flag is cleared first, then goToNextStep sets
    // and clears it again.
    if (this.paused) {
      this.paused = false;
      if (this.pendingAdvance) {
        this.pendingAdvance = false;
        this.goToNextStep();
      }
    }
  }

  public final void closeActivity() {
    this.finish();
  }
}
