/*
 * Declares nothing of its own; it relies entirely on BaseViewModel.
 */
package com.dorrario.md.ui.login.username;

import com.dorrario.md.ui.base.BaseViewModel;

public final class UsernameViewModel extends BaseViewModel {}
