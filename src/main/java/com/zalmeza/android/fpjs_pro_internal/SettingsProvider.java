/*
 * Supplies a SettingsSnapshot on demand through its one getter.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface SettingsProvider {

    SettingsSnapshot getSettings();
}
