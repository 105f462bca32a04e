/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.user.auth;

import android.os.Bundle;

public interface AuthHandler {
	void onComplete(Bundle values);
}
