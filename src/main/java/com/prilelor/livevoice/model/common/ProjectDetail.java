/*
 * Plain mutable holder for one item's settings: three ints, three boolean flags and four strings,
 * each read and written only through its own getter and setter. Nothing is validated or derived,
 * and unset fields keep Java's defaults of 0, false or null.
 */
package com.prilelor.livevoice.model.common;

public class ProjectDetail
{
	private int type;
	private int version;	
	
	private int weight;
	/**
	 * The getter is isPreload() and the setter setPreload(), so JavaBeans introspection reports
	 * this property as preload, not isPreload; renaming the field means renaming both accessors
	 * with it.
	 */
	private boolean isPreload;	
	
	private String url;
	
	private boolean mobileNetDownload;
	
	private boolean needExtraPackage;
	
	
	private String storeKey;
	private String storePath;
	
	private String assertsPath;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	

	public boolean isPreload() {
		return isPreload;
	}

	public void setPreload(boolean isPreload) {
		this.isPreload = isPreload;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isMobileNetDownload() {
		return mobileNetDownload;
	}

	public void setMobileNetDownload(boolean mobileNetDownload) {
		this.mobileNetDownload = mobileNetDownload;
	}

	public boolean isNeedExtraPackage() {
		return needExtraPackage;
	}

	public void setNeedExtraPackage(boolean needExtraPackage) {
		this.needExtraPackage = needExtraPackage;
	}

	public String getStoreKey() {
		return storeKey;
	}

	public void setStoreKey(String storeKey) {
		this.storeKey = storeKey;
	}


	public String getStorePath() {
		return storePath;
	}

	public void setStorePath(String storePath) {
		this.storePath = storePath;
	}

	public String getAssertsPath() {
		return assertsPath;
	}

	public void setAssertsPath(String assertsPath) {
		this.assertsPath = assertsPath;
	}	
	
	
}
