package com.veldania.FishOfFortuneDev.main;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int staticSplashScreenBackgroundColor = 0x7f05008a;
  }

  public static final class id {
    private id() {}

    public static int unitySurfaceView = 0x7f09011d;
  }

  public static final class raw {
    private raw() {}

    public static int applovin_settings = 0x7f0f0001;
  }

  public static final class string {
    private string() {}

    public static int FreeformWindowOrientation_landscape = 0x7f100008;
    public static int FreeformWindowOrientation_portrait = 0x7f100009;
    public static int FreeformWindowSize_maximize = 0x7f10000a;
    public static int FreeformWindowSize_phone = 0x7f10000b;
    public static int FreeformWindowSize_tablet = 0x7f10000c;
  }

  public static final class style {
    private style() {}

    public static int BaseUnityTheme = 0x7f1100a2;
    public static int UnityThemeSelector = 0x7f110121;
    public static int UnityThemeSelector_Translucent = 0x7f110122;
  }
}
