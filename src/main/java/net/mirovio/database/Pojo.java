/*
 * A plain holder for one favorite record: eight strings that DatabaseHandler maps onto the fid
 * through fcount columns. Values are set through the constructors or the setters, which the
 * handler's readers call, and are kept and returned as given.
 */
package net.mirovio.database;

public class Pojo {

	private String D_id;
	private String D_bimg;
	private String D_simg;
	private String D_bname;
	private String D_sdesc;
	private String D_ldesc;
	private String D_link;
	private String D_count;
	
	
	public Pojo(){
		
	}
	
	/**
	 * Sets only the id, the one value RemoveFav reads.
	 */
	public Pojo(String did){
		D_id = did;
		
	}
	
	/**
	 * Argument order follows DatabaseHandler's column order, from fid to fcount.
	 */
	public Pojo(String did,String dbimg,String dsimg, String dbname, String dsdesc,String dldesc,String dlink,String dcount){
     D_id = did;
		D_bimg = dbimg;
		D_simg = dsimg;
		D_bname = dbname;
		D_sdesc = dsdesc;
		D_ldesc = dldesc;
		D_link = dlink;
		D_count = dcount;
	}

	/**
	 * The accessor lacks a get prefix; DatabaseHandler calls it by this name when inserting and
	 * deleting.
	 */
	public String D_id() {
		return D_id;
	}

	public void setD_id(String d_id) {
		D_id = d_id;
	}

	public String getD_bimg() {
		return D_bimg;
	}

	public void setD_bimg(String D_bimg) {
		this.D_bimg = D_bimg;
	}

	public String getD_simg() {
		return D_simg;
	}

	public void setD_simg(String D_simg) {
		this.D_simg = D_simg;
	}

	public String getD_bname() {
		return D_bname;
	}

	public void setD_bname(String D_bname) {
		this.D_bname = D_bname;
	}

	public String getD_sdesc() {
		return D_sdesc;
	}

	public void setD_sdesc(String D_sdesc) {
		this.D_sdesc = D_sdesc;
	}

	public String getD_ldesc() {
		return D_ldesc;
	}

	public void setD_ldesc(String D_ldesc) {
		this.D_ldesc = D_ldesc;
	}

	public String getD_link() {
		return D_link;
	}

	public void setD_link(String D_link) {
		this.D_link = D_link;
	}

	public String getD_count() {
		return D_count;
	}

	public void setD_count(String D_count) {
		this.D_count = D_count;
	}
	
	
}
