package com.callevik.uniqunits;

public final class BuildConfig {
}
