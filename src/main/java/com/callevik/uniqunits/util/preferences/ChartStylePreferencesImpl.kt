/*
 * Persists the chart's drawing style (line thicknesses, colors, anti-aliasing flags and a candle
 * scale string) in a Preferences DataStore and serves it as ChartStyleSettings. Every read goes
 * through one mapped flow that builds a settings object from the stored keys, using a fixed
 * fallback for each key that has no value. saveStyle and resetToDefaults each overwrite every key
 * in a single edit transaction, after which any collector of that flow receives a fresh object.
 * The fallbacks in the flow equal the values written by resetToDefaults, so a never-written store
 * and a reset store read alike.
 */
package com.callevik.uniqunits.util.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.callevik.chart.api.ChartStyleProvider
import com.callevik.chart.api.ChartStyleSettings
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * ChartStyleProvider is implemented by storing each ChartStyleSettings field under its own key
 * instead of as one serialized value, so a single absent key falls back to its default without
 * affecting the others.
 */
@Singleton
class ChartStylePreferencesImpl(context: Context) : ChartStyleProvider {
    /**
     * All reads and writes in this class pass through this one store, which is what makes edits
     * from saveStyle and resetToDefaults show up in the flow that observeStyle returns.
     */
    private val dataStore: DataStore<Preferences> = context.dataStore

    // Built once and shared by every caller of observeStyle()
    private val style: Flow<ChartStyleSettings> = dataStore.data.map { preferences ->
        ChartStyleSettings(
            thicknessSupportResistanceH1 = preferences[thicknessSupportResistanceH1] ?: 7f,
            thicknessSupportResistanceDefault = preferences[thicknessSupportResistanceDefault] ?: 1.7f,
            thicknessLevelVolume = preferences[thicknessLevelVolume] ?: 0.5f,
            thicknessDayExtremum = preferences[thicknessDayExtremum] ?: 1.4f,
            thicknessVolumeMinuteMark = preferences[thicknessVolumeMinuteMark] ?: 0.7f,
            thicknessProlongation = preferences[thicknessProlongation] ?: 1f,
            thicknessDefault = preferences[thicknessDefault] ?: 1f,
            thicknessAtrOuterTop = preferences[thicknessAtrOuterTop] ?: 1.7f,
            thicknessAtrOuterBottom = preferences[thicknessAtrOuterBottom] ?: 1.7f,
            thicknessAtrStrokeInner = preferences[thicknessAtrStrokeInner] ?: 0.5f,
            colorSupportResistanceH1 = preferences[colorSupportResistanceH1] ?: ChartStyleDefaults.lineColor,
            colorSupportResistanceDefault = preferences[colorSupportResistanceDefault] ?: ChartStyleDefaults.lineColorAlt,
            colorLevelVolume = preferences[colorLevelVolume] ?: ChartStyleDefaults.gridColor,
            colorDayExtremum = preferences[colorDayExtremum] ?: ChartStyleDefaults.shadowColor,
            colorBlue = preferences[colorBlue] ?: ChartStyleDefaults.blueColor,
            colorGrey = preferences[colorGrey] ?: ChartStyleDefaults.grayColor,
            colorLevelDefault = preferences[colorLevelDefault] ?: ChartStyleDefaults.gridColorAlt,
            colorProlongation = preferences[colorProlongation] ?: ChartStyleDefaults.redColor,
            colorAtrOuterTop = preferences[colorAtrOuterTop] ?: ChartStyleDefaults.greenColor,
            colorAtrOuterBottom = preferences[colorAtrOuterBottom] ?: ChartStyleDefaults.orangeColor,
            colorAtrFillInner = preferences[colorAtrFillInner] ?: ChartStyleDefaults.transparentColor,
            colorAtrStrokeInner = preferences[colorAtrStrokeInner] ?: ChartStyleDefaults.purpleColor,
            colorTouchResistance = preferences[colorTouchResistance] ?: ChartStyleDefaults.tealColor,
            colorTouchSupport = preferences[colorTouchSupport] ?: ChartStyleDefaults.dimColor,
            candleScalePoints = preferences[candleScalePoints] ?: "",
            aaSupportResistanceH1 = preferences[aaSupportResistanceH1] ?: false,
            aaSupportResistanceDefault = preferences[aaSupportResistanceDefault] ?: false,
            aaLevelVolume = preferences[aaLevelVolume] ?: true,
            aaDayExtremum = preferences[aaDayExtremum] ?: true,
            aaProlongation = preferences[aaProlongation] ?: false,
            aaAtrOuterTop = preferences[aaAtrOuterTop] ?: false,
            aaAtrOuterBottom = preferences[aaAtrOuterBottom] ?: false,
            aaAtrStrokeInner = preferences[aaAtrStrokeInner] ?: true
        )
    }

    /**
     * On collection this first emits the style for the current store contents, then emits again
     * after each edit, including edits made by saveStyle and resetToDefaults. Read errors
     * from the store are not caught here and reach the collector.
     */
    override fun observeStyle(): Flow<ChartStyleSettings> {
        // Each call hands back the same flow object, but map is a cold operator, so every
        // collector runs the mapping on its own and no settings object is cached between
        // collectors.
        return style
    }

    /**
     * first() collects the shared flow until its first emission and then cancels it, so the result
     * is a snapshot of the store at that moment and later edits do not change it. The declared
     * type allows null, but this body returns the mapped settings or throws a store read error; it
     * produces no null itself.
     */
    override suspend fun getStyle(): ChartStyleSettings? = style.first()

    /**
     * All 33 keys are written inside one edit block, which DataStore applies as one transaction,
     * and the call suspends until the change has been persisted, so collectors never see half of a
     * save. After any save no key is absent, so the read flow's fallbacks stop applying until keys
     * are removed.
     */
    override suspend fun saveStyle(settings: ChartStyleSettings) {
        // If this block throws, the edit is abandoned and none of its writes are stored.
        dataStore.edit { preferences ->
            preferences[colorSupportResistanceH1] = settings.colorSupportResistanceH1
            preferences[thicknessSupportResistanceH1] = settings.thicknessSupportResistanceH1
            preferences[aaSupportResistanceH1] = settings.aaSupportResistanceH1
            preferences[colorSupportResistanceDefault] = settings.colorSupportResistanceDefault
            preferences[thicknessSupportResistanceDefault] = settings.thicknessSupportResistanceDefault
            preferences[aaSupportResistanceDefault] = settings.aaSupportResistanceDefault
            preferences[colorLevelVolume] = settings.colorLevelVolume
            preferences[thicknessLevelVolume] = settings.thicknessLevelVolume
            preferences[aaLevelVolume] = settings.aaLevelVolume
            preferences[colorDayExtremum] = settings.colorDayExtremum
            preferences[thicknessDayExtremum] = settings.thicknessDayExtremum
            preferences[aaDayExtremum] = settings.aaDayExtremum
            preferences[colorBlue] = settings.colorBlue
            preferences[colorGrey] = settings.colorGrey
            preferences[colorLevelDefault] = settings.colorLevelDefault
            preferences[thicknessVolumeMinuteMark] = settings.thicknessVolumeMinuteMark
            preferences[thicknessProlongation] = settings.thicknessProlongation
            preferences[colorProlongation] = settings.colorProlongation
            preferences[aaProlongation] = settings.aaProlongation
            preferences[thicknessDefault] = settings.thicknessDefault
            preferences[colorAtrOuterTop] = settings.colorAtrOuterTop
            preferences[thicknessAtrOuterTop] = settings.thicknessAtrOuterTop
            preferences[aaAtrOuterTop] = settings.aaAtrOuterTop
            preferences[colorAtrOuterBottom] = settings.colorAtrOuterBottom
            preferences[thicknessAtrOuterBottom] = settings.thicknessAtrOuterBottom
            preferences[aaAtrOuterBottom] = settings.aaAtrOuterBottom
            preferences[colorAtrFillInner] = settings.colorAtrFillInner
            preferences[colorAtrStrokeInner] = settings.colorAtrStrokeInner
            preferences[thicknessAtrStrokeInner] = settings.thicknessAtrStrokeInner
            preferences[aaAtrStrokeInner] = settings.aaAtrStrokeInner
            preferences[colorTouchResistance] = settings.colorTouchResistance
            preferences[colorTouchSupport] = settings.colorTouchSupport
            // A stored empty string reads back the same as an absent key, because the read
            // fallback for candleScalePoints is also the empty string.
            preferences[candleScalePoints] = settings.candleScalePoints
        }
    }

    /**
     * Defaults are written as explicit values rather than by clearing the keys. Each value matches
     * the fallback in the read flow: for example, thicknessSupportResistanceH1 reads as 7f both on
     * a store that never held it (null ?: 7f) and after this reset (stored 7f). Changing a default
     * in only one of the two places would make a reset store and a fresh one draw differently.
     */
    override suspend fun resetToDefaults() {
        dataStore.edit { preferences ->
            preferences[colorSupportResistanceH1] = ChartStyleDefaults.lineColor
            preferences[thicknessSupportResistanceH1] = 7f
            preferences[aaSupportResistanceH1] = false

            preferences[colorSupportResistanceDefault] = ChartStyleDefaults.lineColorAlt
            preferences[thicknessSupportResistanceDefault] = 1.7f
            preferences[aaSupportResistanceDefault] = false

            preferences[colorLevelVolume] = ChartStyleDefaults.gridColor
            preferences[thicknessLevelVolume] = 0.5f
            preferences[aaLevelVolume] = true

            preferences[colorDayExtremum] = ChartStyleDefaults.shadowColor
            preferences[thicknessDayExtremum] = 1.4f
            preferences[aaDayExtremum] = true

            preferences[colorBlue] = ChartStyleDefaults.blueColor
            preferences[colorGrey] = ChartStyleDefaults.grayColor
            preferences[colorLevelDefault] = ChartStyleDefaults.gridColorAlt
            preferences[thicknessVolumeMinuteMark] = 0.7f

            preferences[thicknessProlongation] = 1f
            preferences[colorProlongation] = ChartStyleDefaults.redColor
            preferences[aaProlongation] = false

            preferences[thicknessDefault] = 1f

            preferences[colorAtrOuterTop] = ChartStyleDefaults.greenColor
            preferences[thicknessAtrOuterTop] = 1.7f
            preferences[aaAtrOuterTop] = false

            preferences[colorAtrOuterBottom] = ChartStyleDefaults.orangeColor
            preferences[thicknessAtrOuterBottom] = 1.7f
            preferences[aaAtrOuterBottom] = false

            preferences[colorAtrFillInner] = ChartStyleDefaults.transparentColor
            preferences[colorAtrStrokeInner] = ChartStyleDefaults.purpleColor
            preferences[thicknessAtrStrokeInner] = 0.5f
            preferences[aaAtrStrokeInner] = true

            preferences[colorTouchResistance] = ChartStyleDefaults.tealColor
            preferences[colorTouchSupport] = ChartStyleDefaults.dimColor

            // The scale points go back to the empty string, the same value the read flow
            // substitutes when the key is missing.
            preferences[candleScalePoints] = ""
        }
    }

    /**
     * The name strings are the storage identity of each value. Renaming one leaves the old value
     * behind under the old name, and reads then fall back to the default. Each key's type (int for
     * colors, float for thicknesses, boolean for anti-aliasing, string for scale points) must
     * match the ChartStyleSettings field it is read into and written from.
     */
    companion object {
        /**
         * Colors are stored as Int, and ChartStyleDefaults color values are assigned to these keys
         * directly in resetToDefaults.
         */
        val colorBlue = intPreferencesKey("chart_color_blue")
        val colorGrey = intPreferencesKey("chart_color_grey")
        val colorDayExtremum = intPreferencesKey("chart_color_day_extremum")
        val colorLevelVolume = intPreferencesKey("chart_color_level_volume")
        val colorLevelDefault = intPreferencesKey("chart_color_level_default")
        val colorSupportResistanceH1 = intPreferencesKey("chart_color_support_resistance_h1")
        val colorSupportResistanceDefault = intPreferencesKey("chart_color_support_resistance_default")
        val colorProlongation = intPreferencesKey("chart_color_prolongation")

        val colorAtrOuterTop = intPreferencesKey("chart_color_atr_outer_top")
        val colorAtrOuterBottom = intPreferencesKey("chart_color_atr_outer_bottom")
        val colorAtrFillInner = intPreferencesKey("chart_color_atr_fill_inner")
        val colorAtrStrokeInner = intPreferencesKey("chart_color_atr_stroke_inner")

        val colorTouchResistance = intPreferencesKey("chart_color_touch_resistance")
        val colorTouchSupport = intPreferencesKey("chart_color_touch_support")

        /**
         * Thickness values are Float. No range check is made on read or write, so whatever a
         * caller saves, including zero or negative values, is stored and read back unchanged.
         */
        val thicknessVolumeMinuteMark = floatPreferencesKey("chart_thickness_volume_minute_mark")
        val thicknessProlongation = floatPreferencesKey("chart_thickness_prolongation")
        val thicknessSupportResistanceH1 = floatPreferencesKey("chart_thickness_support_resistance_h1")
        val thicknessSupportResistanceDefault = floatPreferencesKey("chart_thickness_support_resistance_default")
        val thicknessLevelVolume = floatPreferencesKey("chart_thickness_level_volume")
        val thicknessDefault = floatPreferencesKey("chart_thickness_default")
        val thicknessDayExtremum = floatPreferencesKey("chart_thickness_day_extremum")

        val thicknessAtrOuterTop = floatPreferencesKey("chart_thickness_atr_outer_top")
        val thicknessAtrOuterBottom = floatPreferencesKey("chart_thickness_atr_outer_bottom")
        val thicknessAtrStrokeInner = floatPreferencesKey("chart_thickness_atr_stroke_inner")

        /**
         * Anti-aliasing fallbacks differ by element: true for level volume, day extremum and inner
         * ATR stroke, and false for the other five flags.
         */
        val aaSupportResistanceH1 = booleanPreferencesKey("chart_aa_support_resistance_h1")
        val aaSupportResistanceDefault = booleanPreferencesKey("chart_aa_support_resistance_default")
        val aaLevelVolume = booleanPreferencesKey("chart_aa_level_volume")
        val aaDayExtremum = booleanPreferencesKey("chart_aa_day_extremum")
        val aaProlongation = booleanPreferencesKey("chart_aa_prolongation")
        val aaAtrOuterTop = booleanPreferencesKey("chart_aa_atr_outer_top")
        val aaAtrOuterBottom = booleanPreferencesKey("chart_aa_atr_outer_bottom")
        val aaAtrStrokeInner = booleanPreferencesKey("chart_aa_atr_stroke_inner")

        /**
         * The scale points string is stored and returned as is; nothing in this class parses or
         * validates it.
         */
        val candleScalePoints = stringPreferencesKey("chart_candle_scale_points")
    }
}
