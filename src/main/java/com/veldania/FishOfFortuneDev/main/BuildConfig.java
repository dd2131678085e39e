package com.veldania.FishOfFortuneDev.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String ENGINE_NAME = "unity";
  public static final String ENGINE_VERSION_NAME = "2022.3.62f2";
  public static final String ENGINE_SDK_VERSION = "2.5.0";

  public static final String LIBRARY_PACKAGE_NAME = "com.veldania.FishOfFortuneDev.main";
}
