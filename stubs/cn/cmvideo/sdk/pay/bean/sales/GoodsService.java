/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.pay.bean.sales;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsService {
	private final ServiceInfo serviceInfo;
	private final int lastPrice;
	private final String mainDeliveryItem;
	private final List<Payment> payments = new ArrayList<Payment>();

	public GoodsService(JSONObject service) {
		serviceInfo = new ServiceInfo(service);
		lastPrice = service.optInt("lastPrice");
		mainDeliveryItem = service.optString("mainDeliveryItem");
		JSONArray array = service.optJSONArray("payments");
		for (int i = 0; array != null && i < array.length(); i++) {
			payments.add(new Payment(array.optJSONObject(i)));
		}
	}

	public ServiceInfo getServiceInfo() {
		return serviceInfo;
	}

	public int getLastPrice() {
		return lastPrice;
	}

	public String getMainDeliveryItem() {
		return mainDeliveryItem;
	}

	public List<Payment> getPayments() {
		return payments;
	}
}
