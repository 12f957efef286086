/*
 * Holds one coupon entry as plain string fields with a getter and setter for each. It does no
 * validation or conversion, so every field stays null until its setter is called. It has the same
 * fields as ItemDealLatest plus a coupon code.
 */
package net.mirovio.item;

public class ItemCouponLatest {
	/**
	 * The id is kept as a String; callers that need a number must parse it themselves.
	 */
	private String CouponId;
	private String CouponBigImg;
	private String CouponBrandImg;
	private String CouponBrandName;
	private String CouponOfferDesc;
	private String CouponOfferFullDesc;
	private String CouponLink;
	/**
	 * The count is stored as text and is never parsed here, so a non-numeric value is accepted
	 * unchanged.
	 */
	private String CouponCount;
	/**
	 * This field exists only in coupons; the deal item has nothing like it.
	 */
	private String CouponCode;

	public String getCouponId() {
		return CouponId;
	}

	public void setCouponId(String CouponId) {
		this.CouponId = CouponId;
	}

	public String getCouponBigImg() {
		return CouponBigImg;
	}

	public void setCouponBigImg(String CouponBigImg) {
		this.CouponBigImg = CouponBigImg;
	}

	public String getCouponBrandImg() {
		return CouponBrandImg;
	}

	public void setCouponBrandImg(String CouponBrandImg) {
		this.CouponBrandImg = CouponBrandImg;
	}

	public String getCouponBrandName() {
		return CouponBrandName;
	}

	public void setCouponBrandName(String CouponBrandName) {
		this.CouponBrandName = CouponBrandName;
	}

	public String getCouponOfferDesc() {
		return CouponOfferDesc;
	}

	public void setCouponOfferDesc(String CouponOfferDesc) {
		this.CouponOfferDesc = CouponOfferDesc;
	}

	public String getCouponOfferFullDesc() {
		return CouponOfferFullDesc;
	}

	public void setCouponOfferFullDesc(String CouponOfferFullDesc) {
		this.CouponOfferFullDesc = CouponOfferFullDesc;
	}

	public String getCouponLink() {
		return CouponLink;
	}

	public void setCouponLink(String CouponLink) {
		this.CouponLink = CouponLink;
	}

	public String getCouponCount() {
		return CouponCount;
	}

	public void setCouponCount(String CouponCount) {
		this.CouponCount = CouponCount;
	}

	public String getCouponCode() {
		return CouponCode;
	}

	public void setCouponCode(String CouponCode) {
		this.CouponCode = CouponCode;
	}

}
