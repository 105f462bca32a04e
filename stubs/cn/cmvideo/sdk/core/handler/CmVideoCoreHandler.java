/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.core.handler;

import cn.cmvideo.sdk.core.CmVideoCoreSdk;

public interface CmVideoCoreHandler {
	String encryptByRSA(String str);

	void initCallback(String resultCode, String resultDesc, CmVideoCoreSdk sdk);
}
