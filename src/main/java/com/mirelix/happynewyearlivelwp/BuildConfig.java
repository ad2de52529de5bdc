package com.mirelix.happynewyearlivelwp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
