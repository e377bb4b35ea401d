package com.callevik.chart.impl.presentation.screens.chart
