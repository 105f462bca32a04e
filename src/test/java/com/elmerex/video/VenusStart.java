package com.elmerex.video;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, not a test: Robolectric hosts the app. Copies the Lua script named by the system
 * property "script" to the app's main.lua, starts VenusActivity, which runs it, and idles the main
 * looper so that every reply reaches the script's asyncRet.
 */
@RunWith(RobolectricTestRunner.class)
public class VenusStart {
	@Test
	public void start() throws Exception {
		Files.copy(Paths.get(System.getProperty("script", "examples/main.lua")),
				Paths.get(VenusApplication.appAbsPath + "main.lua"), StandardCopyOption.REPLACE_EXISTING);
		Robolectric.buildActivity(VenusActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
