/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.pay.handler;

import cn.cmvideo.sdk.pay.bean.Order;

public interface SubscribeHandler {
	void onResult(String resultCode, String resultDesc, String externalOrderId, Order order, String validId,
			String imageHexStream);
}
