/*
 * A plain holder for one favorite record: nine strings that CDatabaseHandler maps one to one onto
 * the fid through fcode columns. Objects are filled through the constructors or field by field
 * through the setters, as the handler's readers do. No value is checked or converted.
 */
package net.mirovio.database;

public class CPojo {
	
	private String C_id;
	private String C_bimg;
	private String C_simg;
	private String C_bname;
	private String C_sdesc;
	private String C_ldesc;
	private String C_link;
	private String C_count;
	private String C_code;
	
	
	public CPojo(){
		
	}
	
	/**
	 * Sets only the id, which is all RemoveFav reads.
	 */
	public CPojo(String cid){
		C_id = cid;
		
	}
	
	/**
	 * Argument order matches the column order in CDatabaseHandler.onCreate, from fid to fcode.
	 */
	public CPojo(String cid,String cbimg,String csimg, String cbname, String csdesc,String cldesc,String clink,String ccount,String ccode){
     C_id = cid;
		C_bimg = cbimg;
		C_simg = csimg;
		C_bname = cbname;
		C_sdesc = csdesc;
		C_ldesc = cldesc;
		C_link = clink;
		C_count = ccount;
		C_code = ccode;
	}


	/**
	 * This accessor has no get prefix; the handler calls it by this name for inserts and deletes.
	 */
	public String C_id() {
		return C_id;
	}

	public void setC_id(String C_id) {
		this.C_id = C_id;
	}

	public String getC_bimg() {
		return C_bimg;
	}

	public void setC_bimg(String C_bimg) {
		this.C_bimg = C_bimg;
	}

	public String getC_simg() {
		return C_simg;
	}

	public void setC_simg(String C_simg) {
		this.C_simg = C_simg;
	}

	public String getC_bname() {
		return C_bname;
	}

	public void setC_bname(String C_bname) {
		this.C_bname = C_bname;
	}

	public String getC_sdesc() {
		return C_sdesc;
	}

	public void setC_sdesc(String C_sdesc) {
		this.C_sdesc = C_sdesc;
	}

	public String getC_ldesc() {
		return C_ldesc;
	}

	public void setC_ldesc(String C_ldesc) {
		this.C_ldesc = C_ldesc;
	}

	public String getC_link() {
		return C_link;
	}

	public void setC_link(String C_link) {
		this.C_link = C_link;
	}

	public String getC_count() {
		return C_count;
	}

	public void setC_count(String C_count) {
		this.C_count = C_count;
	}
	
	public String getC_code() {
		return C_code;
	}

	public void setC_code(String C_code) {
		this.C_code = C_code;
	}
}
