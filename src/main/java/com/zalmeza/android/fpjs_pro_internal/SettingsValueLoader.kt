package com.zalmeza.android.fpjs_pro_internal

/**
 * Resolves the [SettingsValue] from the settings of a [ComponentHolder].
 */
internal class SettingsValueLoader(val owner: ComponentHolder) : () -> SettingsValue {

    /**
     * Looks up the settings again on every call; nothing is cached here.
     */
    fun computeType(): SettingsValue {
        return ComponentHolder.getSettings(owner).lookup()
    }

    override fun invoke(): SettingsValue {
        return computeType()
    }
}
