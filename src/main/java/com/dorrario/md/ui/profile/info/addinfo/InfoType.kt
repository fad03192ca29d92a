package com.dorrario.md.ui.profile.info.addinfo

/** What the add-info screen adds to the profile. */
enum class InfoType {
    EMAIL,
    PHONE,
    ADDRESS,
    ADDITIONAL_NAME,
}
