package com.callevik.design;

public final class R {
    public static final class color {}

    public static final class font {}
}
