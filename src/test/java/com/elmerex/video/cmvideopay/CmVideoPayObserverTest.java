/*
 * Drives the CmVideoPay content end to end through the Lua bridge under Robolectric, against the
 * stub SDK. Each test starts the app with a main.lua whose asyncRet appends results to a file. Lua
 * snippets then call callJava and pass its immediate answer to asyncRet as well. The main looper
 * is idled so that queued replies arrive before the file is read. The stub's static paid flag and
 * the system property cmvideo.settings are shared between tests, so start resets paid and one test
 * restores the property in a finally block.
 */
package com.elmerex.video.cmvideopay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import cn.cmvideo.sdk.core.CmVideoCoreSdk;

import com.elmerex.video.VenusActivity;
import com.elmerex.video.VenusApplication;
import com.elmerex.video.luatojava.LuaManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CmVideoPayObserverTest {
	/**
	 * These argument arrays are pasted inside single-quoted Lua strings by call, so they must not
	 * contain single quotes.
	 */
	private static final String INIT = "[\"1001\", \"1\", \"movie-42\"]";
	private static final String AUTH = "[\"venus\", \"venus-key\", \"1001\"]";
	private static final String PAY = "[\"venus\", \"venus-key\", \"0\", \"1001\"]";
	private static final String VALIDATE = "[\"venus\", \"venus-key\", \"0\", \"1001\", \"1234\"]";
	/**
	 * Status 0 is the ordinal of Status.OK; the message is empty.
	 */
	private static final String OK = "{\"status\":0,\"message\":\"\"}";

	/** Starts the app with a main.lua whose asyncRet appends each result to the file "replies". */
	@Before
	public void start() throws Exception {
		// paid is static and survives earlier tests, so it is cleared before each one.
		CmVideoCoreSdk.setPaid(false);
		// The replies path is inlined into a single-quoted Lua string, so the files folder path
		// must not contain a single quote.
		Files.writeString(Paths.get(VenusApplication.appAbsPath + "main.lua"), "function asyncRet(id, result) "
				+ "local f = io.open('" + VenusApplication.appAbsPath + "replies', 'a') f:write(result, '\\n') f:close() end");
		// setup runs onCreate, which loads this main.lua and defines asyncRet in the shared Lua
		// globals.
		Robolectric.buildActivity(VenusActivity.class).setup();
	}

	/** Runs Lua code, idles the main looper and returns the results that reached asyncRet. */
	private List<String> lua(String code) throws Exception {
		Path step = Paths.get(VenusApplication.appAbsPath + "step.lua");
		Files.writeString(step, code);
		// Runs in the same globals as main.lua, so the snippet can see asyncRet.
		LuaManager.getInstance().runScript(step.toString());
		// Pending main-looper tasks run here, so replies queued there reach asyncRet before the
		// file is read.
		shadowOf(Looper.getMainLooper()).idle();
		Path replies = Paths.get(VenusApplication.appAbsPath + "replies");
		List<String> lines = Files.readAllLines(replies);
		// Deleting the file lets the next step start with no lines. The file exists whenever call
		// was used, because its snippet writes the immediate answer first.
		Files.delete(replies);
		return lines;
	}

	/** The answers of callJava("CmVideoPay", action, args, action): its own, then each asyncRet. */
	private List<String> call(String action, String args) throws Exception {
		// The action doubles as callbackId. The first line is the immediate answer and any later
		// lines are asynchronous replies.
		return lua("asyncRet('', callJava('CmVideoPay', '" + action + "', '" + args + "', '" + action + "'))");
	}

	/** Checks that the call answers OK at once and returns the message of its last reply. */
	private String reply(String action, String args) throws Exception {
		List<String> lines = call(action, args);
		assertEquals(OK, lines.get(0));
		// Only the last line is parsed, so intermediate replies are ignored.
		return new JSONObject(lines.get(lines.size() - 1)).getString("message");
	}

	@Test
	public void initAnswersThePriceList() throws Exception {
		// Depends on the goods listed under 1001 in the settings file the stub reads.
		assertEquals("[{\"id\":\"0\",\"name\":\"Phone bill\",\"caption\":\"Monthly\",\"price\":\"15.00\"},"
				+ "{\"id\":\"1\",\"name\":\"Points\",\"caption\":\"Monthly\",\"price\":\"10.00\"},"
				+ "{\"id\":\"2\",\"name\":\"Phone bill\",\"caption\":\"Single film\",\"price\":\"5.00\"}]",
				reply("init", INIT));
	}

	@Test
	public void initAnswersFailures() throws Exception {
		// Goods 9 is expected to give code -1, and an empty goods id the stub's FAILED with its
		// description.
		assertEquals("{\"code\":\"-1\",\"desc\":\"size < 0!\"}", reply("init", "[\"9\", \"1\", \"movie-42\"]"));
		assertEquals("{\"code\":\"FAILED\",\"desc\":\"goodsId is empty\"}", reply("init", "[\"\", \"1\", \"\"]"));
		// Pointing the stub at a missing settings file makes its init report the exception's
		// simple name.
		System.setProperty("cmvideo.settings", "missing.json");
		try {
			assertEquals("{\"code\":\"FAILED\",\"desc\":\"NoSuchFileException\"}", reply("init", INIT));
		} finally {
			System.clearProperty("cmvideo.settings");
		}
	}

	@Test
	public void authSignsInAndAnswersTheTrialUrl() throws Exception {
		reply("init", INIT);
		// While the stub answers unpaid, auth is expected to give code 0001 and the trial URL.
		assertEquals("{\"code\":\"0001\",\"playurl\":\"cmvideo://trial/movie-42\"}", reply("auth", AUTH));
		SharedPreferences pre = VenusApplication.getInstance().getSharedPreferences("cmvideopay", Context.MODE_PRIVATE);
		assertEquals("10001", pre.getString("userid", ""));
		assertEquals("13800000000", pre.getString("usernum", ""));
		// The stub's token is a random UUID, so only its presence is checked.
		assertNotEquals("", pre.getString("accesstoken", ""));
	}

	@Test
	public void authRefusesAWrongKeyAndRestoresTheSavedSignIn() throws Exception {
		reply("init", INIT);
		// A wrong key is expected to fail with "sign error!", and the next sign-in with the right
		// key still works.
		assertEquals("{\"code\":\"-1\",\"playurl\":\"sign error!\"}", reply("auth", "[\"venus\", \"wrong\", \"1001\"]"));
		reply("auth", AUTH);
		SharedPreferences pre = VenusApplication.getInstance().getSharedPreferences("cmvideopay", Context.MODE_PRIVATE);
		String token = pre.getString("accesstoken", "");
		reply("init", INIT);
		CmVideoCoreSdk.setPaid(true);
		// After a fresh init and with paid set, auth is expected to answer the play URL and to
		// leave the saved token unchanged.
		assertEquals("{\"code\":\"0000\",\"playurl\":\"cmvideo://play/movie-42\"}", reply("auth", AUTH));
		assertEquals(token, pre.getString("accesstoken", ""));
	}

	@Test
	public void payAsksForValidationAndValidatesUnpaid() throws Exception {
		reply("init", INIT);
		reply("auth", AUTH);
		JSONObject order = new JSONObject(reply("pay", PAY));
		assertEquals("NEED_VALIDATE_ORDER", order.getString("code"));
		// The status field of the NEED_VALIDATE_ORDER reply is expected to be a file path to the
		// image.
		byte[] image = Files.readAllBytes(Paths.get(order.getString("status")));
		// FF D8 is the JPEG start-of-image marker.
		assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(image, 2));
		assertEquals("{\"code\":\"FAILED\",\"status\":\"not paid\"}", reply("pay", VALIDATE));
		// A failed validation still allows a new pay request to ask for validation again.
		assertEquals("NEED_VALIDATE_ORDER", new JSONObject(reply("pay", PAY)).getString("code"));
		reply("pay", VALIDATE);
	}

	@Test
	public void payChargesTheChosenPaymentAndRefusesAPayIdThatIsNoNumber() throws Exception {
		reply("init", INIT);
		reply("auth", AUTH);
		CmVideoCoreSdk.setPaid(true);
		// With paid set, the order is expected to be accepted at once with status PAID.
		assertEquals("{\"code\":\"ACCEPTED\",\"status\":\"PAID\"}", reply("pay", "[\"venus\", \"venus-key\", \"1\", \"1001\"]"));
		// A pay id that is not a number gives JSON_EXCEPTION (ordinal 3) and no asynchronous
		// reply, so the list holds one line.
		assertEquals(Arrays.asList("{\"status\":3,\"message\":\"JSON_EXCEPTION\"}"),
				call("pay", "[\"venus\", \"venus-key\", \"one\", \"1001\"]"));
	}

	@Test
	public void exitReleasesAndTheBridgeAnswersErrors() throws Exception {
		reply("init", INIT);
		reply("auth", AUTH);
		reply("pay", PAY);
		// exit gives only its immediate OK.
		assertEquals(Arrays.asList(OK), call("exit", "[]"));
		// After exit, validating the pending order is expected to fail as an invalid validation.
		assertEquals("{\"code\":\"FAILED\",\"status\":\"invalid validation\"}", reply("pay", VALIDATE));
		// An unknown action gives INVALID_ACTION, ordinal 2.
		assertEquals(Arrays.asList("{\"status\":2,\"message\":\"INVALID_ACTION\"}"), call("refund", "[]"));
		// An unknown content name is answered by callJava itself with status 1,
		// CLASS_NOT_FOUND_EXCEPTION, and the name as message.
		assertEquals(Arrays.asList("{\"status\":1,\"message\":\"Nope\"}"),
				lua("asyncRet('', callJava('Nope', 'init', '[]', ''))"));
		// A JSON object where an array is expected fails parsing in callJava and gives status 3.
		assertEquals(3, new JSONObject(lua("asyncRet('', callJava('CmVideoPay', 'init', '{}', ''))").get(0)).getInt("status"));
	}
}
