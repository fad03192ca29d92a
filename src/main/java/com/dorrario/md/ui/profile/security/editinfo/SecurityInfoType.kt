package com.dorrario.md.ui.profile.security.editinfo

/** Which credential the edit-security screen changes. */
enum class SecurityInfoType {
    USERNAME,
    PIN,
    PASSWORD,
}
