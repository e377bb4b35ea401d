package com.callevik.data.chart.mappers
