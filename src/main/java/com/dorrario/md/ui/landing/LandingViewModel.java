/*
 * Adds no members of its own; all behaviour comes from BaseViewModel.
 */
package com.dorrario.md.ui.landing;

import com.dorrario.md.ui.base.BaseViewModel;

public final class LandingViewModel extends BaseViewModel {}
