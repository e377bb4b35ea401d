package com.callevik.markets.impl;

public final class R {
}
