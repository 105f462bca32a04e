/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.service.auth.handler;

import cn.cmvideo.sdk.service.auth.bean.AuthInfo;
import cn.cmvideo.sdk.service.auth.bean.PlayExtResponse;

public interface ServiceAuthHandler {
	void onResult(String resultCode, String resultDesc, AuthInfo authInfo, PlayExtResponse playExtResponse);
}
