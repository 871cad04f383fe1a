package ly.img.android.pesdk.ui.adjustment;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "ly.img.android.pesdk.ui.adjustment";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8003002;
  public static final String VERSION_NAME = "8.3.2";

  public static final String LIBRARY_PACKAGE_NAME = "ly.img.android.pesdk.ui.adjustment";
}
