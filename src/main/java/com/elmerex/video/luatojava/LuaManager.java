/*
 * Hosts one LuaJ runtime shared by every script the app runs, so globals defined by one script
 * stay visible to later ones. The constructor registers the pay content under "CmVideoPay" and
 * installs callJava. That function looks up the content, parses the argument text as a JSON array
 * and returns the content's LuaResult as JSON text. Unknown names and unparsable arguments are
 * answered there and never reach a content. Answers that arrive later go back into the script's
 * asyncRet through nativeAsyncRet.
 */
package com.elmerex.video.luatojava;

import com.elmerex.lib.luatojava.base.LuaContent;
import com.elmerex.lib.luatojava.base.LuaResult;
import com.elmerex.video.cmvideopay.CmVideoPayObserver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

/**
 * Runs the app's Lua scripts. Lua calls contents with callJava(name, action, argsJsonArray, callbackId),
 * and asynchronous results reach the Lua function asyncRet(callbackId, result).
 */
public class LuaManager {
	private static LuaManager instance = null;
	private final Globals globals = JsePlatform.standardGlobals();
	private final Map<String, LuaContent> contents = new HashMap<String, LuaContent>();

	/**
	 * The first call creates the instance, its runtime and its registrations.
	 */
	public static LuaManager getInstance() {
		if (instance == null) {
			instance = new LuaManager();
		}
		return instance;
	}

	private LuaManager() {
		contents.put("CmVideoPay", CmVideoPayObserver.getInstance());
		globals.set("callJava", new VarArgFunction() {
			@Override
			public Varargs invoke(Varargs args) {
				// Arguments 1 to 3 must be strings, or LuaJ raises a Lua error. A missing
				// callbackId becomes the empty string.
				return LuaValue.valueOf(callJava(args.checkjstring(1), args.checkjstring(2),
						args.checkjstring(3), args.optjstring(4, "")));
			}
		});
	}

	private String callJava(String name, String action, String args, String callbackId) {
		LuaContent content = contents.get(name);
		if (content == null) {
			return new LuaResult(LuaResult.Status.CLASS_NOT_FOUND_EXCEPTION, name).getJSONString();
		}
		JSONArray array;
		try {
			array = new JSONArray(args);
		} catch (JSONException e) {
			return new LuaResult(LuaResult.Status.JSON_EXCEPTION, e.getMessage()).getJSONString();
		}
		return content.execute(action, array, callbackId).getJSONString();
	}

	public void runScript(String path) {
		globals.loadfile(path).call();
	}

	public void nativeAsyncRet(String callbackId, String result) {
		// Raises a Lua error if no script has defined asyncRet as a function.
		globals.get("asyncRet").call(LuaValue.valueOf(callbackId), LuaValue.valueOf(result));
	}
}
