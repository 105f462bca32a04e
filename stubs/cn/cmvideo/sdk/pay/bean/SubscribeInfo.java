/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.pay.bean;

import cn.cmvideo.sdk.pay.bean.sales.ServiceInfo;

public class SubscribeInfo {
	private String userId;
	private String usernum;
	private String accessToken;
	private ServiceInfo serviceInfo;
	private boolean prolongAuthSupport;
	private boolean autoSubscription;
	private PayInfo payInfo;
	private String mainDeliveryItem;
	private Goods goods;

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUsernum(String usernum) {
		this.usernum = usernum;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setServiceInfo(ServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
	}

	public void setProlongAuthSupport(boolean prolongAuthSupport) {
		this.prolongAuthSupport = prolongAuthSupport;
	}

	public void setAutoSubscription(boolean autoSubscription) {
		this.autoSubscription = autoSubscription;
	}

	public PayInfo getPayInfo() {
		return payInfo;
	}

	public void setPayInfo(PayInfo payInfo) {
		this.payInfo = payInfo;
	}

	public void setMainDeliveryItem(String mainDeliveryItem) {
		this.mainDeliveryItem = mainDeliveryItem;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}
}
