package com.bravilia.ballonfighter;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
