/*
 * Lists the three security credentials a user can edit: PIN, username and password.
 */
package com.dorrario.md.ui.profile.security.editinfo;

public enum SecurityInfoType {

    PIN,
    USERNAME,
    PASSWORD
}
