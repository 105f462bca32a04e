package com.elmerex.lib.luatojava.base;

import org.json.JSONArray;

/**
 * A Java content that Lua scripts call by name through the bridge.
 */
public abstract class LuaContent {
	public abstract LuaResult execute(String action, JSONArray args, String callbackId);

	public abstract boolean isSynch(String action);
}
