package com.dorvidor.custumview;

public final class BuildConfig {
}
