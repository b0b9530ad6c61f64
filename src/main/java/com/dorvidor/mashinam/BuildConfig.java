package com.dorvidor.mashinam;

public final class BuildConfig {
}
