/*
 * Keeps the running Application in a static field and records its files folder path with a
 * trailing slash, so callers can append file names directly.
 */
package com.elmerex.video;

import android.app.Application;

public class VenusApplication extends Application {
	private static VenusApplication instance;
	/** The app's files folder, ending with "/". */
	public static String appAbsPath;

	public static VenusApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		appAbsPath = getFilesDir().getAbsolutePath() + "/";
	}
}
