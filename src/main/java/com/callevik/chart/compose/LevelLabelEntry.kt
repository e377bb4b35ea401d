/*
 * Mutable label record; text must be assigned before reading, numbers start at zero.
 */
package com.callevik.chart.compose

/**
 * Level label entry.
 */
internal class LevelLabelEntry {
    @JvmField var price: Double = 0.0
    @JvmField var priority: Int = 0
    @JvmField var size: Float = 0f
    lateinit var text: String
}
