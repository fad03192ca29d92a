/*
 * Declares an empty view model that takes all its behavior from BaseViewModel.
 */
package com.dorrario.md.ui.paytolls.fragments.tolloptions;

import com.dorrario.md.ui.base.BaseViewModel;

public final class TollOptionViewModel extends BaseViewModel {
}
