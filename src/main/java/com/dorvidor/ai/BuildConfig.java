package com.dorvidor.ai;

public final class BuildConfig {
}
