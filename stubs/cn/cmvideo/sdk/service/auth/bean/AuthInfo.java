/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.service.auth.bean;

public class AuthInfo {
}
