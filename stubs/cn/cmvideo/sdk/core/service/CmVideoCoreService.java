/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.core.service;

import android.content.Context;

import cn.cmvideo.sdk.common.constants.ResultCode;
import cn.cmvideo.sdk.core.CmVideoCoreSdk;
import cn.cmvideo.sdk.core.handler.CmVideoCoreHandler;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.json.JSONObject;

/**
 * Reads the settings (stubs/cmvideo.json, or the file named by the system property cmvideo.settings) and
 * checks that the app encrypts its package name with the public half of the settings' privateKey.
 */
public class CmVideoCoreService {
	public static void init(Context context, CmVideoCoreHandler handler) {
		JSONObject settings;
		try {
			String path = System.getProperty("cmvideo.settings", "stubs/cmvideo.json");
			settings = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(
					new PKCS8EncodedKeySpec(Base64.getDecoder().decode(settings.getString("privateKey")))));
			byte[] text = cipher.doFinal(Base64.getDecoder().decode(handler.encryptByRSA(context.getPackageName())));
			if (!context.getPackageName().equals(new String(text, "UTF-8"))) {
				throw new SecurityException("RSA check failed");
			}
		} catch (Exception e) {
			handler.initCallback(ResultCode.FAILED.name(), e.getClass().getSimpleName(), null);
			return;
		}
		handler.initCallback(ResultCode.SUCCESS.name(), "", new CmVideoCoreSdk(settings));
	}
}
