package com.belrelor.dadashi.project.database;

import java.io.Serializable;

/**
 * One entry of the "project" table: its row id, title (onvan), text (matn) and favourite flag
 * (1 = favourite, 0 = not). Serializable so that it travels as the "matlab" extra.
 */
public class Project implements Serializable {

	long id;
	String onvan;
	String matn;
	int fav;

	Project(long id, String onvan, String matn, int fav) {
		this.id = id;
		this.onvan = onvan;
		this.matn = matn;
		this.fav = fav;
	}

	public String getOnvan() {
		return onvan;
	}

	public String getMatn() {
		return matn;
	}

	public int getFav() {
		return fav;
	}

	public void setFav(int fav) {
		this.fav = fav;
	}

}
