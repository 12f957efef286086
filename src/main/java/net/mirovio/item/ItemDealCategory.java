/*
 * Holds one category's id, name and image URL as strings, each null until its setter is called.
 */
package net.mirovio.item;

public class ItemDealCategory {

	private String CategoryId, CategoryName, CategoryImageUrl;
	
	
	public String getCategoryId() {
		return CategoryId;
	}

	public void setCategoryId(String categoryid) {
		this.CategoryId = categoryid;
	}
	
	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String categoryname) {
		this.CategoryName = categoryname;
	}
	
	/**
	 * The accessor is spelled "Imageurl" while the field is "ImageUrl"; callers must use this
	 * spelling.
	 */
	public String getCategoryImageurl() {
		return CategoryImageUrl;
	}

	public void setCategoryImageurl(String catimageurl) {
		this.CategoryImageUrl = catimageurl;
	}
}
