/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.pay.bean.sales;

import java.util.Map;

public class QueryPriceInfo {
	private String goodsId;
	private String goodsType;
	private Map<String, String> goodsProperties;

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	public void setGoodsProperties(Map<String, String> goodsProperties) {
		this.goodsProperties = goodsProperties;
	}
}
