/*
 * Holds one row that SubCategoryParser fills. The name and icon name are public fields, and the
 * description is reached only through its accessors.
 */
package com.valrodex.recipes.catdata;

/**
 * One row of a category screen: a group's name, its description and the name of its icon under
 * assets/images/.
 */
public class SubCategory {

	public String name;
	public String resourceId;
	private String descp;

	public String getDescp() {
		return descp;
	}

	public void setDescp(String descp) {
		this.descp = descp;
	}
}
