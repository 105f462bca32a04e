/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.pay.bean.sales;

import org.json.JSONObject;

public class Payment {
	private final String name;
	private final String code;
	private final String charge;
	private final int amount;
	private final boolean autoSubscriptionSupport;

	public Payment(JSONObject payment) {
		name = payment.optString("name");
		code = payment.optString("code");
		charge = payment.optString("charge");
		amount = payment.optInt("amount");
		autoSubscriptionSupport = payment.optBoolean("autoSubscription");
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getCharge() {
		return charge;
	}

	/** In hundredths; -1 charges the service's last price. */
	public int getAmount() {
		return amount;
	}

	public boolean isAutoSubscriptionSupport() {
		return autoSubscriptionSupport;
	}
}
