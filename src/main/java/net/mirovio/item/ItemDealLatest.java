/*
 * Holds one deal entry as plain string fields with a getter and setter for each. Nothing is
 * checked or converted, so every field stays null until set. It mirrors ItemCouponLatest, but
 * without a coupon code.
 */
package net.mirovio.item;

public class ItemDealLatest {
	/**
	 * The id is a String even when it holds digits, so any numeric use needs a parse.
	 */
	private String DealId;
	private String DealBigImg;
	private String DealBrandImg;
	private String DealBrandName;
	private String DealOfferDesc;
	private String DealOfferFullDesc;
	/**
	 * The link is stored exactly as given; nothing here checks that it is a valid URL.
	 */
	private String DealLink;
	/**
	 * The count is kept as text and not parsed, so its value is passed through unchanged.
	 */
	private String DealCount;
	public String getDealId() {
		return DealId;
	}
	public void setDealId(String DealId) {
		this.DealId = DealId;
	}
	public String getDealBigImg() {
		return DealBigImg;
	}
	public void setDealBigImg(String DealBigImg) {
		this.DealBigImg = DealBigImg;
	}
	public String getDealBrandImg() {
		return DealBrandImg;
	}
	public void setDealBrandImg(String DealBrandImg) {
		this.DealBrandImg = DealBrandImg;
	}
	public String getDealBrandName() {
		return DealBrandName;
	}
	public void setDealBrandName(String DealBrandName) {
		this.DealBrandName = DealBrandName;
	}
	public String getDealOfferDesc() {
		return DealOfferDesc;
	}
	public void setDealOfferDesc(String DealOfferDesc) {
		this.DealOfferDesc = DealOfferDesc;
	}
	public String getDealOfferFullDesc() {
		return DealOfferFullDesc;
	}
	public void setDealOfferFullDesc(String DealOfferFullDesc) {
		this.DealOfferFullDesc = DealOfferFullDesc;
	}
	public String getDealLink() {
		return DealLink;
	}
	public void setDealLink(String DealLink) {
		this.DealLink = DealLink;
	}
	public String getDealCount() {
		return DealCount;
	}
	public void setDealCount(String DealCount) {
		this.DealCount = DealCount;
	}
	
	
}
