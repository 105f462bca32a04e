/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.common.constants;

public enum ResultCode {
	SUCCESS, ACCEPTED, NEED_VALIDATE_ORDER, FAILED
}
