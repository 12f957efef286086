/*
 * Gathers shared configuration as static members: server endpoint URLs, JSON node names used to
 * read responses, and a few mutable static variables. The mutable ones (device id and the chosen
 * deal category) are shared by every user of this class and stay null until some code assigns
 * them.
 */
package net.mirovio.util;

import java.io.Serializable;

public class Constant implements Serializable {
	/**
	 * A fixed serialization version; since every member is static, instances carry no serialized
	 * state.
	 */
	private static final long serialVersionUID = 1L;

	/** Constant for category in coupen */
	public static final String SERVER_IMAGE_FOLDER_PATH  = "http://deals.example/api/upload/";
	
	/** Variables **/
	public static String       DEVICE_ID;
	/** JSON Response node names **/
	public static final String LATEST_ARRAY_NAME        = "Shop";
	public static final String RATE_MSG = "msg";
	
	/** URLs for categories and lists **/
	public static final String COUPON_CATEGORY_URL      = "http://deals.example/api/api.php?coupon_category";
	/**
	 * The limit is built into the URL string, so changing it means editing this constant.
	 */
	public static final String COUPON_LATEST_URL        = "http://deals.example/api/api.php?latest_coupon=10";




/** Constant for category in deal */
	
	/** Variables **/
		public static String DEAL_CATEGORY_IDD;
		public static String DEAL_CATEGORY_NAMEE;
	
	/** JSON Response node names **/
		public static final String DEAL_CATEGORY_NAME 	= "c_name";
		public static final String DEAL_CATEGORY_IMG 	= "c_image";
		public static final String DEAL_CATEGORY_ID 	= "cid";
		public static final String DEAL_BIGIMG 			= "product_image";
		public static final String DEAL_BRANDIMG 		= "brand_logo";
		public static final String DEAL_BRANDNAME 		= "brand_name";
		public static final String DEAL_OFFERDESC 		= "sort_description";
		public static final String DEAL_OFFERFULLDESC 	= "description";
		public static final String DEAL_LINK 			= "active_link";
		public static final String DEAL_COUNT 			= "code_count";
		/**
		 * Deal and coupon node names use identical strings, such as the id and description keys,
		 * so both can read the same response layout.
		 */
		public static final String DEAL_ID 				= "id";
	
	/** URLs for categories and lists **/
		public static final String DEAL_CATEGORY_URL     	= "http://deals.example/api/api.php";
		/**
		 * Ends with "=" so the caller can append a category id directly.
		 */
		public static final String DEAL_CATEGORYLIST_URL  	= "http://deals.example/api/api.php?cat_id=";
		public static final String DEAL_LATEST_URL       	= "http://deals.example/api/api.php?latest=50";
		/**
		 * The first parameter is left empty, and the device id is appended after the trailing "=".
		 */
		public static final String DEAL_COUNT_URL        	= "http://deals.example/api/api.php?deal_count=&device_id=";
		
		
		
		
		
		
		/**
		 * Like the deal list URL, this expects the coupon category id to be appended.
		 */
		public static final String COUPON_CATEGORYLIST_URL = "http://deals.example/api/api.php?coupon_category_id=";
		public static final String COUPON_COUNT = "c_count";
		public static final String COUPON_OFFERFULLDESC = "description";
		/**
		 * Node names must match the server's JSON keys exactly as written, or lookups will find
		 * nothing.
		 */
		public static final String COUPON_BIGIMG = "coupen_image";
		public static final String COUPON_LINK = "active_link";
		public static final String COUPON_OFFERDESC = "sort_description";
		public static final String COUPON_BRANDIMG = "brand_logo";
		public static final String COUPON_ID = "id";
		public static final String COUPON_BRANDNAME = "brand_name";

		/**
		 * This key is read only for coupons and backs ItemCouponLatest's coupon code.
		 */
		public static final String COUPON_CODE = "code_coupen";
		public static final String COUPON_COUNT_URL  = "http://deals.example/api/api.php?coupon_count=&device_id=";
		
}
