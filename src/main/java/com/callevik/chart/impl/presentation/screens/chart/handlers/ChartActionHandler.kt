package com.callevik.chart.impl.presentation.screens.chart.handlers

/**
 * 图表动作处理器协议
 */
internal interface ChartActionHandler {

}
