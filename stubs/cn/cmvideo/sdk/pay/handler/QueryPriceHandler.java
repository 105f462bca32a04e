/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.pay.handler;

import cn.cmvideo.sdk.pay.bean.sales.GoodsService;

import java.util.List;

public interface QueryPriceHandler {
	void onResult(String resultCode, String resultDesc, List<GoodsService> services);
}
