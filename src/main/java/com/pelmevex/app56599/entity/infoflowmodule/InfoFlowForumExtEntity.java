/*
 * Carries fid, name, logo, favor counts, is_sort, a ThemeTypeEntity, a ForumPlateFilterEntity list
 * and tabsetting strings. Each one is a public field with a plain getter and setter, so both paths
 * reach the same state.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import com.pelmevex.app56599.entity.forum.ForumPlateFilterEntity;
import com.pelmevex.app56599.entity.forum.ThemeTypeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * It implements Serializable without a serialVersionUID, so Java derives one from the class shape.
 * Adding or renaming members changes that value, and older serialized forms then no longer load.
 */
public class InfoFlowForumExtEntity implements Serializable {
	public int fid;
	public String name;
	public String logo;
	public int favors;
	public int isfavor;
	public int is_sort;
	public ThemeTypeEntity type;
	public List<ForumPlateFilterEntity> sort;
	public List<String> tabsetting;

	public int getFavors() {
		return favors;
	}

	public int getFid() {
		return fid;
	}

	public int getIs_sort() {
		return is_sort;
	}

	public int getIsfavor() {
		return isfavor;
	}

	public String getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes show up in this entity.
	 */
	public List<ForumPlateFilterEntity> getSort() {
		return sort;
	}

	public List<String> getTabsetting() {
		return tabsetting;
	}

	public ThemeTypeEntity getType() {
		return type;
	}

	public void setFavors(int favors) {
		this.favors = favors;
	}

	public void setFid(int fid) {
		this.fid = fid;
	}

	public void setIs_sort(int is_sort) {
		this.is_sort = is_sort;
	}

	public void setIsfavor(int isfavor) {
		this.isfavor = isfavor;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSort(List<ForumPlateFilterEntity> sort) {
		this.sort = sort;
	}

	public void setTabsetting(List<String> tabsetting) {
		this.tabsetting = tabsetting;
	}

	public void setType(ThemeTypeEntity type) {
		this.type = type;
	}
}
