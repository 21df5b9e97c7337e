package com.yt.main;

public final class BuildConfig {
              public static final boolean DEBUG = false; //调试模式
              public static final String APPLICATION_ID = "com.xyitianjhl.gpvn"; //包名
              public static final String BUILD_TYPE = "release";
              public static final int VERSION_CODE = 10;  //版本号
              public static final String VERSION_NAME = "1.0.10"; //版本名字

}
