/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.pay.bean;

public class Order {
	private final String status;

	public Order(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}
}
