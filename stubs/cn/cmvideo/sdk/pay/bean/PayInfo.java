/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.pay.bean;

public class PayInfo {
	private String charge;
	private String paymentCode;
	private int amount;

	public void setCharge(String charge) {
		this.charge = charge;
	}

	public String getPaymentCode() {
		return paymentCode;
	}

	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}
}
