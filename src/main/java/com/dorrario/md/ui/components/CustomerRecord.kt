package com.dorrario.md.ui.components

/** The user-detail form's record: the same form state the sign-up and profile screens hold. */
typealias CustomerRecord = UserDetailData
