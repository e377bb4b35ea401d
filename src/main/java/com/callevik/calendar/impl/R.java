package com.callevik.calendar.impl;

public final class R {}
