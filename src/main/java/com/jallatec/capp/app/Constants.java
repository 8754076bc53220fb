/*
 * Cache paths under the app's cache directory; App.getInstance() must be set before first use.
 */
package com.jallatec.capp.app;

import java.io.File;

public class Constants {

    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";

    public static final String PATH_CACHE = PATH_DATA + File.separator + "NetCache";
}
