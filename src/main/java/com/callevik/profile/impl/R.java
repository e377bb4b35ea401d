package com.callevik.profile.impl;

public final class R {
}
