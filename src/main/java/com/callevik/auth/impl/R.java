package com.callevik.auth.impl;

public final class R {}
