/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.pay.bean.sales;

import org.json.JSONObject;

public class ServiceInfo {
	private final String name;
	private final boolean supportProlongAuth;
	private final boolean autoSubscriptionSupport;

	public ServiceInfo(JSONObject service) {
		name = service.optString("name");
		supportProlongAuth = service.optBoolean("prolongAuth");
		autoSubscriptionSupport = service.optBoolean("autoSubscription");
	}

	public String getName() {
		return name;
	}

	public boolean isSupportProlongAuth() {
		return supportProlongAuth;
	}

	public boolean isAutoSubscriptionSupport() {
		return autoSubscriptionSupport;
	}
}
