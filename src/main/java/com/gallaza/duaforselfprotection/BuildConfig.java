package com.gallaza.duaforselfprotection;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
