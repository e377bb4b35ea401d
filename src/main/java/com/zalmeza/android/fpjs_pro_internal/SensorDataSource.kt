package com.zalmeza.android.fpjs_pro_internal

/** A source of sensor data for the collectors (SensorListProvider). */
interface SensorDataSource
