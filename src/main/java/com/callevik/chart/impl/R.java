package com.callevik.chart.impl;

public final class R {}
