/*
 * Has no members of its own beyond those inherited from BaseViewModel.
 */
package com.dorrario.md.ui.paytolls;

import com.dorrario.md.ui.base.BaseViewModel;

public final class PayTollPagerViewModel extends BaseViewModel {}
