/*
 * Enumerates the four kinds of profile info: address, additional name, email and phone.
 */
package com.dorrario.md.ui.profile.info.addinfo;

public enum InfoType {

    ADDRESS,
    ADDITIONAL_NAME,
    EMAIL,
    PHONE
}
