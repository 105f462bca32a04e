/*
 * Starts the Lua side of the app. On creation the activity keeps itself and the application
 * context in static fields, then runs main.lua from the app's files folder.
 */
package com.elmerex.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.elmerex.video.luatojava.LuaManager;

public class VenusActivity extends Activity {
	public static Activity appActivity;
	public static Context appContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appActivity = this;
		appContext = getApplicationContext();
		LuaManager.getInstance().runScript(VenusApplication.appAbsPath + "main.lua");
	}
}
