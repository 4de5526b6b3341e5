/*
 * Holds one recipe's five text fields, each null until set. Being Serializable, it can be put
 * whole into a Bundle or Intent.
 */
package com.valrodex.recipes.recipe.data;

import java.io.Serializable;

/**
 * One recipe as RecipeParser reads it. Ingredients and method are single strings in which a period
 * ends each item, as Method splits them.
 */
public class Recipe implements Serializable {

	private String name;
	private String description;
	/**
	 * Because a period ends each item, a decimal such as "1.5" would split one item in two.
	 */
	private String ingredients;
	private String method;
	/**
	 * An icon file name. ParsersTest shows RecipeParser setting it to the name plus ".jpeg", so a
	 * missing name gives "null.jpeg".
	 */
	private String resourceId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIngredients() {
		return ingredients;
	}

	public void setIngredients(String ingredients) {
		this.ingredients = ingredients;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}
}
