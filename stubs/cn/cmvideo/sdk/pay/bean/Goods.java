/* Stand-in for the video pay SDK, which no package registry serves. */
package cn.cmvideo.sdk.pay.bean;

public class Goods {
	private String id;
	private String type;
	private String resourceId;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public void setName(String name) {
		this.name = name;
	}
}
