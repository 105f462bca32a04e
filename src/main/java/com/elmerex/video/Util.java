/*
 * Logs debug messages under the tag "Venus"; a null message logs as "null".
 */
package com.elmerex.video;

import android.util.Log;

public class Util {
	public static void Trace(String msg) {
		Log.d("Venus", String.valueOf(msg));
	}
}
