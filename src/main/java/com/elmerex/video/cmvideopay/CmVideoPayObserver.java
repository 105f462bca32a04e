/*
 * Connects Lua script calls to a video payment SDK. The script actions init, auth, pay and exit
 * come in through execute, which starts asynchronous SDK calls. Each SDK callback posts a JSON
 * string to one static Handler, and that Handler passes it to the Lua callback id saved for the
 * action. Calls depend on order: init's SDK callback stores the sdk, rebuilds the access token
 * from SharedPreferences and queries prices, and pay later picks a payment by its index in that
 * price list. Auth and pay both start an authorize flow when the token is not valid, and a
 * successful login then runs service auth.
 */
package com.elmerex.video.cmvideopay;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.cmvideo.sdk.common.constants.ResultCode;
import cn.cmvideo.sdk.common.util.ByteUtil;
import cn.cmvideo.sdk.core.CmVideoCoreSdk;
import cn.cmvideo.sdk.core.handler.CmVideoCoreHandler;
import cn.cmvideo.sdk.core.service.CmVideoCoreService;
import cn.cmvideo.sdk.pay.bean.Goods;
import cn.cmvideo.sdk.pay.bean.Order;
import cn.cmvideo.sdk.pay.bean.PayInfo;
import cn.cmvideo.sdk.pay.bean.SubscribeInfo;
import cn.cmvideo.sdk.pay.bean.sales.GoodsService;
import cn.cmvideo.sdk.pay.bean.sales.Payment;
import cn.cmvideo.sdk.pay.bean.sales.QueryPriceInfo;
import cn.cmvideo.sdk.pay.handler.QueryPriceHandler;
import cn.cmvideo.sdk.pay.handler.SubscribeHandler;
import cn.cmvideo.sdk.pay.handler.ValidateHandler;
import cn.cmvideo.sdk.service.auth.bean.AuthInfo;
import cn.cmvideo.sdk.service.auth.bean.Codec;
import cn.cmvideo.sdk.service.auth.bean.PlayExtResponse;
import cn.cmvideo.sdk.service.auth.handler.ServiceAuthHandler;
import cn.cmvideo.sdk.user.auth.AuthHandler;
import cn.cmvideo.sdk.user.auth.Oauth2AccessToken;

import com.elmerex.lib.luatojava.base.LuaContent;
import com.elmerex.lib.luatojava.base.LuaResult;
import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.VenusApplication;
import com.elmerex.video.luatojava.LuaManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Used through the lazily created singleton; all goods ids, callback ids and the sdk are static,
 * so they are shared by every instance.
 */
public class CmVideoPayObserver extends LuaContent {
	private static final String ACTION_INIT = "init";
	private static final String ACTION_AUTH = "auth";
	private static final String ACTION_PAY = "pay";
	private static final String ACTION_EXIT = "exit";

	/**
	 * The message code picks which saved callback id m_Handler answers: init, auth or pay.
	 */
	private static final int MSG_INIT = 257;
	private static final int MSG_AUTH = 258;
	private static final int MSG_PAY = 259;

	/**
	 * Set only when the price query returns ACCEPTED; subscribe numbers its payments in the same
	 * nested order to match the ids sent to Lua.
	 */
	private List<GoodsService> services;// 获取的订购关系
	private GoodsService currentService;
    private Payment currentPayment;
    /**
     * Parallel arrays with ten slots: slot idx holds the service and payment that the price list
     * reports as id idx.
     */
    private static GoodsService listservice[] = new GoodsService[10];
    private static Payment listPayment[] = new Payment[10];
    private SubscribeInfo subscribeInfo;//订购信息主要信息来自service 和 payment
    /**
     * Index parsed from the pay action's arguments, matched against the running payment count in
     * subscribe.
     */
    private int payid=0;

	private Oauth2AccessToken mAccessToken;//用户身份信息
	/**
	 * True after a subscription returns NEED_VALIDATE_ORDER, and false again once validateHandler
	 * answers; while true, the pay action validates a code instead of subscribing.
	 */
	private boolean needValidateOrder = false;
	private String validId;
	
    /**
     * Filled by init before the SDK starts, then read by the price query, by service auth
     * (RESOURCE_ID) and by the Goods built in subscribe.
     */
    private static String GOODS_ID = "";
	private static String GOODS_TYPE = "";
	private static String RESOURCE_ID = "";

	private static CmVideoPayObserver instance = null;
	public static CmVideoCoreSdk sdk = null;
	/**
	 * One id per action; a later call of the same action replaces it, so only the most recent
	 * caller gets the async reply.
	 */
	private static String CmpayInitCallbackId = null;
	private static String CmpayAuthCallbackId = null;
	private static String CmpayPayCallbackId = null;

	public static CmVideoPayObserver getInstance() {
		if(instance == null){
			instance = new CmVideoPayObserver();
		}
		return instance;
	}

	/**
	 * The LuaResult returned here only says that the action was started; real outcomes arrive
	 * later through m_Handler. Any exception thrown while starting an action, such as a
	 * non-numeric pay id, is turned into JSON_EXCEPTION.
	 */
	public LuaResult execute(String action, JSONArray args, String callbackId) {
		LuaResult.Status status = LuaResult.Status.OK;
		String result = "";
		Util.Trace("[CmVideoPayObserver]...action ="+action+"...args=="+args.toString()+"...callbackId=="+callbackId);
		try {
			if (action.equals(ACTION_INIT)) {
				CmpayInitCallbackId = callbackId;
				init(args.optString(0),args.optString(1),args.optString(2));
			}else if(action.equals(ACTION_AUTH)){
				CmpayAuthCallbackId = callbackId;
				auth(args.optString(0),args.optString(1),args.optString(2));
			}else if(action.equals(ACTION_PAY)){
				CmpayPayCallbackId = callbackId;
				if(!needValidateOrder){
					subscribe(args.optString(0),args.optString(1),args.optString(2),args.optString(3));
				}else{
					// The fifth argument carries the code the user typed; it is sent with the
					// validId stored from the subscribe callback.
					String validCode = args.optString(4).trim();
					sdk.validate(VenusActivity.appActivity,mAccessToken.getUserId(),mAccessToken.getToken(),validId,validCode,validateHandler);
				}
			}else if(action.equals(ACTION_EXIT)){
				// Exit only releases the SDK; stored ids, services and the token stay in memory.
				sdk.release(VenusActivity.appActivity);
			} else {
				return new LuaResult(LuaResult.Status.INVALID_ACTION);
			}

			return new LuaResult(status, result);
		} catch (Exception e) {
			Util.Trace(e.getMessage());
			return new LuaResult(LuaResult.Status.JSON_EXCEPTION);
		}
	}

	/**
	 * SDK callbacks post their JSON here, so every reply to Lua goes out from this handler instead
	 * of from inside the callback.
	 */
	private static Handler m_Handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			Util.Trace("[CmVideoPayObserver]...msg.what=="+msg.what+"...msg.obj=="+msg.obj.toString());
			switch (msg.what) {
			case MSG_INIT:
				// No reply is sent for an action that Lua never started, because its callback id
				// is still null.
				if (CmpayInitCallbackId != null) {
					Util.Trace("[CmVideoPayObserver]...CmpayCallbackId ==" + CmpayInitCallbackId);
					LuaManager.getInstance().nativeAsyncRet(CmpayInitCallbackId,new LuaResult(LuaResult.Status.OK, msg.obj.toString()).getJSONString());
				}
				break;
			case MSG_AUTH:
				if (CmpayAuthCallbackId != null) {
					Util.Trace("[CmVideoPayObserver]...CmpayCallbackId ==" + CmpayAuthCallbackId);
					LuaManager.getInstance().nativeAsyncRet(CmpayAuthCallbackId,new LuaResult(LuaResult.Status.OK, msg.obj.toString()).getJSONString());
				}
				break;
			case MSG_PAY:
				if (CmpayPayCallbackId != null) {
					Util.Trace("[CmVideoPayObserver]...CmpayCallbackId ==" + CmpayPayCallbackId);
					LuaManager.getInstance().nativeAsyncRet(CmpayPayCallbackId,new LuaResult(LuaResult.Status.OK, msg.obj.toString()).getJSONString());
				}
				break;
			}

		}

	};

	/**
	 * The goods values must be stored before CmVideoCoreService.init, because coreHandler's
	 * initCallback reads them to build the price query.
	 */
	private void init(String goodsid, String goodstype, String resourceid) {
		GOODS_ID = goodsid;
		GOODS_TYPE = goodstype;
		RESOURCE_ID = resourceid;
		CmVideoCoreService.init(VenusActivity.appActivity, coreHandler);
	}

	/**
	 * Builds the init reply: a JSON array numbering every payment of every service in order.
	 * Example: service S1 with payments A and B, and S2 with payment C, gives ids 0, 1, 2; an
	 * amount of 1990 is divided by 100 and formatted as "19.90". After the loop, currentService
	 * and currentPayment hold the last pair listed.
	 */
	private void queryPrice(QueryPriceInfo info){
		sdk.querySalesPrice(VenusActivity.appContext, info, new QueryPriceHandler() {
			public void onResult(String resultCode, String resultDesc,List<GoodsService> services) {
				String str = String.format("resultCode=%s, resultDesc=%s", resultCode, resultDesc);
				Util.Trace("[CmVideoPayObserver]...queryPrice...onResult:"+str+"...size "+(services == null ? 0 : services.size()));
				if (ResultCode.ACCEPTED.name().equals(resultCode)) {
					CmVideoPayObserver.this.services = services;
					if (services!=null&&services.size()>0){
						int idx=0;
						StringBuilder sb = new StringBuilder("[");
						for (GoodsService service : services) { 
						    for (Payment payment : service.getPayments()) {
						    	listservice[idx]=service;
						    	listPayment[idx]=payment;
						    	currentService = service;
						        currentPayment = payment;
						    	String name = payment.getName();
						    	String caption = service.getServiceInfo().getName();
						    	String price = String.format("%.2f", payment.getAmount()/100.0);
						    	sb.append("{\"id\":\"" + idx + "\"," + "\"name\":\"" +name+"\"," + "\"caption\":\""+caption+"\"," + "\"price\":\"" + price +"\"},");
						    	idx++;
						    }
						}
						// Drops the comma written after the final entry before the array is
						// closed.
						sb.deleteCharAt(sb.lastIndexOf(","));
						sb.append("]");
						m_Handler.sendMessage(m_Handler.obtainMessage(MSG_INIT, sb.toString()));
					}else {
						// An accepted result with no services reports code -1 on the init channel.
						m_Handler.sendMessage(m_Handler.obtainMessage(MSG_INIT, "{\"code\":\"-1\",\"desc\":\"size < 0!\"}"));
					}
				} else  {
					// Any result other than ACCEPTED is passed to Lua with the SDK's own code and
					// description.
					m_Handler.sendMessage(m_Handler.obtainMessage(MSG_INIT, String.format("{\"code\":\"%s\",\"desc\":\"%s\"}", resultCode,resultDesc)));
				}


			}
		});
	}

	/**
	 * When the token is not valid, isLogin starts authorize and returns false; serviceAuth then
	 * runs from MyAuthHandler after login.
	 */
	private void auth(String clientId,String key,String goodsId){
		if(isLogin(clientId,key,goodsId)){
			serviceAuth();
		}
	}

	/**
	 * Subscribes to the payment picked by index from the price list. If no valid token exists, it
	 * only starts the login, and that login's reply arrives on the auth channel rather than pay.
	 * It returns silently when init has not filled services.
	 */
	private void subscribe(String clientId,String key,String payId,String goodsId){
		if(isLogin(clientId,key,goodsId)){
			if (services == null || services.size()<1) {
				Util.Trace("[CmVideoPayObserver]...subscribe...services.size() < 1");
				return;
			}
			Util.Trace("[CmVideoPayObserver]..."+"subscribe..." + mAccessToken.getUsernum());
			subscribeInfo = new SubscribeInfo();
			subscribeInfo.setUserId(mAccessToken.getUserId());
			subscribeInfo.setUsernum(mAccessToken.getUsernum());
			subscribeInfo.setAccessToken(mAccessToken.getToken());

	        if(services!=null&&services.size()>0){
	        	 int idx=0;
	        	 boolean isSet = false;
	        	 // Counts payments across services the same way queryPrice numbered them. Example:
	        	 // payId "2" with S1{A,B} and S2{C} skips A and B (idx 0, 1) and stops at C. If
	        	 // nothing matches, the pair left from earlier calls is used.
	        	 payid = Integer.parseInt(payId);
	        	 Util.Trace("[CmVideoPayObserver]..."+"idx=="+idx+"...payid=="+payid);
	        	 for (GoodsService serv : services) { 
	     		    for (Payment paym : serv.getPayments()) {
	     		     	if(idx==payid){
	     		     		currentService = serv;
	     		             currentPayment = paym;
	     		             isSet = true;
		    	             break;
	     		        }else{
	     		        	idx++;
	     		        }
	     		    }
	     		    if(isSet){
	     		    	break;
	     		    }
	     		}
	        }

        	Util.Trace("[CmVideoPayObserver]..."+"subscribeInfo...currentService:"+currentService);
        	Util.Trace("[CmVideoPayObserver]..."+"subscribeInfo...currentPayment:"+currentPayment);
			subscribeInfo.setServiceInfo(currentService.getServiceInfo());
			subscribeInfo.setProlongAuthSupport(currentService.getServiceInfo()
					.isSupportProlongAuth());
			// Auto-subscription is turned on only when both the service and the chosen payment
			// support it.
			if (currentService.getServiceInfo().isAutoSubscriptionSupport()
					&& currentPayment.isAutoSubscriptionSupport()) {
				subscribeInfo.setAutoSubscription(true);
			} else {
				subscribeInfo.setAutoSubscription(false);
			}
			Util.Trace("[CmVideoPayObserver]..."+"PayInfo");
			PayInfo payInfo = new PayInfo();
			payInfo.setCharge(currentPayment.getCharge());
			payInfo.setPaymentCode(currentPayment.getCode());
			// A payment amount of -1 or less makes the service's last price the charged amount.
			// Otherwise the chosen payment's own amount is used.
			if (currentPayment.getAmount() > -1) {
				payInfo.setAmount(currentPayment
						.getAmount());
			} else {
				payInfo.setAmount(currentService.getLastPrice());
			}
			subscribeInfo.setPayInfo(payInfo);
			subscribeInfo.setMainDeliveryItem(currentService
					.getMainDeliveryItem());
			// The goods identity comes from init's arguments; only the name comes from the chosen
			// service.
			Goods goods = new Goods();
			goods.setId(GOODS_ID);
			goods.setType(GOODS_TYPE);
			goods.setResourceId(RESOURCE_ID);
			goods.setName(currentService.getServiceInfo().getName());
			subscribeInfo.setGoods(goods);

			Util.Trace("[CmVideoPayObserver]..."+"sdk.subscribe");
			sdk.subscribe(VenusActivity.appActivity, subscribeInfo,
					new SubscribeHandler() {
						public void onResult(String resultCode,
								String resultDesc, String externalOrderId,
								Order order, String validId,
								String imageHexStream) {
							String str = String.format(
									"resultCode=%s, resultDesc=%s, validId=%s",
									resultCode, resultDesc, validId);
							Util.Trace("[CmVideoPayObserver]..."+"subscribe result:" + str);
							// An accepted subscription that has an order reports the order's
							// status on the pay channel.
							if (ResultCode.ACCEPTED.name().equals(resultCode)&&order != null) {
								m_Handler.sendMessage(m_Handler.obtainMessage(MSG_PAY, String.format("{\"code\":\"%s\",\"status\":\"%s\"}", resultCode,order.getStatus())));
							}else if (ResultCode.NEED_VALIDATE_ORDER.name().equals(resultCode)) {
								// The SDK asks for a code. The hex image is written to
								// validate.jpg under the app path, replacing any older copy, and
								// that path is sent as the status. The flag is set even when no
								// image came back, in which case Lua gets no pay reply here.
								CmVideoPayObserver.this.validId = validId;
								if (!TextUtils.isEmpty(imageHexStream)) {
									byte[] imageStream = ByteUtil.hex2byte(imageHexStream);
									String filename = VenusApplication.appAbsPath+"validate.jpg";
									File file = new File(filename);
									if(file.exists()){
										file.delete();
									}
									savePic(imageStream,filename);
									m_Handler.sendMessage(m_Handler.obtainMessage(MSG_PAY, String.format("{\"code\":\"%s\",\"status\":\"%s\"}", resultCode,filename)));
								}
								CmVideoPayObserver.this.needValidateOrder = true;
							}else {
								Util.Trace("[CmVideoPayObserver]..."+"subscribe result:" + str);
								m_Handler.sendMessage(m_Handler.obtainMessage(MSG_PAY, String.format("{\"code\":\"%s\",\"status\":\"%s\"}", resultCode,resultDesc)));
							}
						}
					});
			// end subscribe
		}
		
	}

	/**
	 * Writes the bytes to the file. Every error is printed and swallowed, so the caller still
	 * reports the path.
	 */
	private void savePic(byte[] b,String strFileName) {
		try {
			FileOutputStream fos = new FileOutputStream(strFileName);
			fos.write(b);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null for an empty array; otherwise decodes the bytes with BitmapFactory.
	 */
	private Bitmap bytes2Bitmap(byte[] b) {
		if (b.length != 0) {
			return BitmapFactory.decodeByteArray(b, 0, b.length);
		} else {
			return null;
		}
	}

	/**
	 * Stores the bitmap as a JPEG at quality 100; stream errors are printed and not rethrown.
	 */
	private void saveMyBitmap(Bitmap mBitmap,String fileName) {
		File f = new File(fileName);
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 判断用户是否已登录
	private boolean isLogin(String clientId,String key,String goodsId) {
		// Returns true only when a cached token exists and its session is valid. Otherwise it
		// starts authorize with clientId and key and returns false, so the caller stops and waits
		// for MyAuthHandler.
		Util.Trace("[CmVideoPayObserver]..."+"isLogin..");
		boolean valid = true;
		if (mAccessToken == null || (!mAccessToken.isSessionValid())) {
			sdk.authorize(VenusActivity.appActivity, clientId, key,new MyAuthHandler());
			valid = false;
		}

		return valid;
	}

	boolean isSuccess = false;
	/**
	 * Asks the SDK whether the user may play RESOURCE_ID. SUCCESS replies with code 0000 and the
	 * play URL; any other result replies with 0001 and the trial URL. The URL stays empty when no
	 * play response is given.
	 */
	private boolean serviceAuth() {
		Util.Trace("[CmVideoPayObserver]..."+"serviceAuth..");
		sdk.serviceAuth(VenusActivity.appActivity, mAccessToken.getUserId(),
				mAccessToken.getToken(), RESOURCE_ID, "POMS_PROGRAM_ID",
				Codec.normal, new ServiceAuthHandler() {

					public void onResult(String resultCode, String resultDesc,
							AuthInfo authInfo,
							PlayExtResponse playExtResponse) {

						Util.Trace("[CmVideoPayObserver]..."+"serviceAuth onResult.."+resultCode+"  "+resultDesc+"...playExtResponse="+playExtResponse);
						isSuccess = ResultCode.SUCCESS.name().equals(resultCode);
						String url = "";
						if(isSuccess){
							if (playExtResponse != null) {
								url = playExtResponse.getPlayUrl();
							 } 
							 m_Handler.sendMessage(m_Handler.obtainMessage(MSG_AUTH, String.format("{\"code\":\"%s\",\"playurl\":\"%s\"}", "0000",url)));
						 }else{
							 if (playExtResponse != null) {
							 url = playExtResponse.getPlayUrl4Trial();
							 }
							 m_Handler.sendMessage(m_Handler.obtainMessage(MSG_AUTH, String.format("{\"code\":\"%s\",\"playurl\":\"%s\"}", "0001",url)));
						}

					}
				});
		return isSuccess;
	}
	
	
	
	/**
	 * Core SDK callbacks. encryptByRSA hands the SDK RSA.encrypt's output, or an empty string if
	 * it throws.
	 */
	CmVideoCoreHandler coreHandler = new CmVideoCoreHandler() {
		public String encryptByRSA(String str) {
			String returnStr = "";
			try {
				returnStr = RSA.encrypt(str);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnStr;
		}

		public void initCallback(String resultCode, String resultDesc,
				CmVideoCoreSdk sdk) {
			// On success, stores the sdk, rebuilds the token from the values MyAuthHandler saved,
			// and runs the price query, whose result becomes the init reply. A failed init replies
			// at once with the SDK's code.
			if (ResultCode.SUCCESS.name().equals(resultCode)) {
				CmVideoPayObserver.sdk = sdk;
				SharedPreferences pre = VenusApplication.getInstance().getSharedPreferences("cmvideopay", Context.MODE_PRIVATE);
				String userid = pre.getString("userid", "");
				String usernum = pre.getString("usernum", "");
				String accesstoken = pre.getString("accesstoken", "");
				mAccessToken = new Oauth2AccessToken();
				mAccessToken.setUserId(userid);
				mAccessToken.setToken(accesstoken);
				mAccessToken.setUsernum(usernum);

                QueryPriceInfo info = new QueryPriceInfo();
                info.setGoodsId(GOODS_ID);
                info.setGoodsType(GOODS_TYPE);
                Map<String, String> goodsProperties = new HashMap<String, String>();
                goodsProperties.put("resourceId", RESOURCE_ID);
                info.setGoodsProperties(goodsProperties);
                queryPrice(info);

			}else{
				m_Handler.sendMessage(m_Handler.obtainMessage(MSG_INIT, String.format("{\"code\":\"%s\",\"desc\":\"%s\"}", resultCode,resultDesc)));
			}
		}
	};
	
	/**
	 * Login callback. A valid token is saved under the same preferences file and keys that
	 * initCallback reads, so the next init restores it; service auth then follows. An invalid
	 * token replies -1 on the auth channel.
	 */
	class MyAuthHandler implements AuthHandler {
		
		public void onComplete(Bundle values) {
			mAccessToken = Oauth2AccessToken
					.parseAccessToken(values);
			if (mAccessToken.isSessionValid()) {
				Util.Trace("[CmVideoPayObserver]..."+"accessToken received");
				// 账号登陆成功
				// 将access token存储到本地，便于应用启动时直接读取来判断用户是否已经登录
                SharedPreferences pre = VenusActivity.appActivity.getSharedPreferences("cmvideopay", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pre.edit();
                editor.putString("userid", mAccessToken.getUserId());
                editor.putString("usernum", mAccessToken.getUsernum());
                editor.putString("accesstoken", mAccessToken.getToken());
                // commit writes the token synchronously before serviceAuth starts.
                editor.commit(); 
				serviceAuth();
			} else {
				String code = values.getString("code");
				Util.Trace("[CmVideoPayObserver]..."+"MyAuthHandler="+code);
				 m_Handler.sendMessage(m_Handler.obtainMessage(MSG_AUTH, String.format("{\"code\":\"%s\",\"playurl\":\"%s\"}", "-1","sign error!")));
			}
		}


	}
	
	/**
	 * Reports any validation outcome on the pay channel, then clears the flag whatever the result,
	 * so the next pay action subscribes again.
	 */
	ValidateHandler validateHandler = new ValidateHandler() {
		public void onResult(String resultCode, String resultDesc,
				String externalOrderId, Order order) {
			m_Handler.sendMessage(m_Handler.obtainMessage(MSG_PAY, String.format("{\"code\":\"%s\",\"status\":\"%s\"}", resultCode,resultDesc)));
			needValidateOrder = false;
		}
	};
	
	/**
	 * Every action is marked asynchronous, matching the replies that reach Lua through m_Handler.
	 */
	@Override
	public boolean isSynch(String action) {
		return false;
	}
}
