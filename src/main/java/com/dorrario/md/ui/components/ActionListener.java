/*
 * Single no-argument callback interface, so one action can be passed as a lambda.
 */
package com.dorrario.md.ui.components;

public interface ActionListener {
    void onAction();
}
