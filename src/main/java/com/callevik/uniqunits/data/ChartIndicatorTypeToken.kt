/*
 * Captures the generic List<IndicatorType> type so Gson can deserialize indicator lists.
 */
package com.callevik.uniqunits.data

import com.google.gson.reflect.TypeToken
import com.callevik.chart.api.model.IndicatorType

class ChartIndicatorTypeToken : TypeToken<List<IndicatorType>>()
