/*
 * Callback contract reporting a profile info update by ordinal, InfoType and id.
 */
package com.dorrario.md.ui.profile.info;

import com.dorrario.md.ui.profile.info.addinfo.InfoType;

public interface InfoEventListener {
    void onInfoUpdated(int ordinal, InfoType type, long id);
}
