package com.dorvidor.mashinam.constants;

public final class BuildConfig {
}
