package com.callevik.chart.drawing.util
