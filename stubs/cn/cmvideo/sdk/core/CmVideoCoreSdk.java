/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import cn.cmvideo.sdk.common.constants.ResultCode;
import cn.cmvideo.sdk.common.util.ByteUtil;
import cn.cmvideo.sdk.pay.bean.Order;
import cn.cmvideo.sdk.pay.bean.PayInfo;
import cn.cmvideo.sdk.pay.bean.SubscribeInfo;
import cn.cmvideo.sdk.pay.bean.sales.GoodsService;
import cn.cmvideo.sdk.pay.bean.sales.Payment;
import cn.cmvideo.sdk.pay.bean.sales.QueryPriceInfo;
import cn.cmvideo.sdk.pay.handler.QueryPriceHandler;
import cn.cmvideo.sdk.pay.handler.SubscribeHandler;
import cn.cmvideo.sdk.pay.handler.ValidateHandler;
import cn.cmvideo.sdk.service.auth.bean.Codec;
import cn.cmvideo.sdk.service.auth.bean.PlayExtResponse;
import cn.cmvideo.sdk.service.auth.handler.ServiceAuthHandler;
import cn.cmvideo.sdk.user.auth.AuthHandler;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Signs in, lists prices, checks rights and takes orders against the settings. It answers unpaid:
 * only a test's own call of setPaid(true) makes it answer paid.
 */
public class CmVideoCoreSdk {
	private static boolean paid = false;
	private final JSONObject settings;
	private String validId;

	public CmVideoCoreSdk(JSONObject settings) {
		this.settings = settings;
	}

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	private List<GoodsService> services(String goodsId) {
		List<GoodsService> services = new ArrayList<GoodsService>();
		JSONArray array = settings.optJSONObject("goods").optJSONArray(goodsId);
		for (int i = 0; array != null && i < array.length(); i++) {
			services.add(new GoodsService(array.optJSONObject(i)));
		}
		return services;
	}

	public void querySalesPrice(Context context, QueryPriceInfo info, QueryPriceHandler handler) {
		if (TextUtils.isEmpty(info.getGoodsId())) {
			handler.onResult(ResultCode.FAILED.name(), "goodsId is empty", null);
		} else {
			handler.onResult(ResultCode.ACCEPTED.name(), "", services(info.getGoodsId()));
		}
	}

	public void authorize(Activity activity, String clientId, String key, AuthHandler handler) {
		Bundle values = new Bundle();
		if (settings.optString("clientId").equals(clientId) && settings.optString("key").equals(key)) {
			values.putString("userid", settings.optString("userid"));
			values.putString("usernum", settings.optString("usernum"));
			values.putString("token", UUID.randomUUID().toString());
		} else {
			values.putString("code", "INVALID_CLIENT");
		}
		handler.onComplete(values);
	}

	public void serviceAuth(Activity activity, String userId, String token, String contentId,
			String contentType, Codec codec, ServiceAuthHandler handler) {
		PlayExtResponse response = new PlayExtResponse("cmvideo://play/" + contentId, "cmvideo://trial/" + contentId);
		handler.onResult((paid ? ResultCode.SUCCESS : ResultCode.FAILED).name(), paid ? "" : "not paid", null, response);
	}

	public void subscribe(Activity activity, SubscribeInfo info, SubscribeHandler handler) {
		PayInfo payInfo = info.getPayInfo();
		Integer amount = null;
		for (GoodsService service : services(info.getGoods().getId())) {
			for (Payment payment : service.getPayments()) {
				if (payment.getCode().equals(payInfo.getPaymentCode())) {
					amount = payment.getAmount() == -1 ? service.getLastPrice() : payment.getAmount();
				}
			}
		}
		if (amount == null || amount != payInfo.getAmount()) {
			handler.onResult(ResultCode.FAILED.name(), "wrong amount", null, null, null, null);
		} else if (paid) {
			handler.onResult(ResultCode.ACCEPTED.name(), "", null, new Order("PAID"), null, null);
		} else {
			validId = UUID.randomUUID().toString();
			Bitmap image = Bitmap.createBitmap(64, 24, Bitmap.Config.ARGB_8888);
			image.eraseColor(Color.GRAY);
			ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
			handler.onResult(ResultCode.NEED_VALIDATE_ORDER.name(), "", null, null, validId,
					ByteUtil.byte2hex(jpeg.toByteArray()));
		}
	}

	public void validate(Activity activity, String userId, String token, String validId, String validCode,
			ValidateHandler handler) {
		if (this.validId == null || !this.validId.equals(validId) || TextUtils.isEmpty(validCode)) {
			handler.onResult(ResultCode.FAILED.name(), "invalid validation", null, null);
		} else if (paid) {
			handler.onResult(ResultCode.ACCEPTED.name(), "PAID", null, new Order("PAID"));
		} else {
			handler.onResult(ResultCode.FAILED.name(), "not paid", null, null);
		}
	}

	public void release(Activity activity) {
		validId = null;
	}
}
