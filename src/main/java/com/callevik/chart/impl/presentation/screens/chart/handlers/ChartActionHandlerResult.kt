package com.callevik.chart.impl.presentation.screens.chart.handlers

/**
 * 动作处理结果
 */
sealed class ChartActionHandlerResult {
    /**
     * 无操作
     */
    data object NoOp : ChartActionHandlerResult()
    
    /**
     * 需要更新状态
     */
    data class StateUpdate<S>(val newState: S) : ChartActionHandlerResult()
    
    /**
     * 需要产生副作用
     */
    data class SideEffect<E>(val effect: E) : ChartActionHandlerResult()
    
}
