/*
 * Empty subclass; everything it can do comes from BaseViewModel.
 */
package com.dorrario.md.ui.paynow.replenishment;

import com.dorrario.md.ui.base.BaseViewModel;

public final class OneTimeReplenishmentViewModel extends BaseViewModel {}
