package com.elmerex.lib.luatojava.base;

import org.json.JSONObject;

/**
 * The answer of a content to Lua: a status and a message.
 */
public class LuaResult {
	public enum Status {
		OK, CLASS_NOT_FOUND_EXCEPTION, INVALID_ACTION, JSON_EXCEPTION
	}

	private final Status status;
	private final String message;

	public LuaResult(Status status) {
		this(status, status.name());
	}

	public LuaResult(Status status, String message) {
		this.status = status;
		this.message = message;
	}

	public String getJSONString() {
		return "{\"status\":" + status.ordinal() + ",\"message\":" + JSONObject.quote(message) + "}";
	}
}
