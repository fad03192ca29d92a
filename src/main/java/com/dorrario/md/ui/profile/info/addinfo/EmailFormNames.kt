package com.dorrario.md.ui.profile.info.addinfo

import android.widget.RelativeLayout
import app.databinding.BottomActionsFormBinding2
import com.google.android.material.textfield.TextInputEditText

// The add-email form's fields under the names the form gives them.
internal val BottomActionsFormBinding2.edtEmail: TextInputEditText get() = edtNewPassword
internal val BottomActionsFormBinding2.edtConfirmEmail: TextInputEditText get() = edtConfirmPassword
internal val BottomActionsFormBinding2.rootContainer: RelativeLayout get() = parentLayout
