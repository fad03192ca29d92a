/*
 * Declares an empty profile view model that inherits everything from BaseViewModel.
 */
package com.dorrario.md.ui.profile;

import com.dorrario.md.ui.base.BaseViewModel;

public final class ProfileViewModel extends BaseViewModel {
}
