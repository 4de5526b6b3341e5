/*
 * Plain JUnit tests of the two XML parsers, run without the Android runtime. They check that an
 * attribute left out reads as null rather than empty, and that a file which is not well-formed
 * adds nothing to the list. Input is given as in-memory UTF-8 streams, which each parse call
 * closes.
 */
package com.valrodex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valrodex.recipes.catdata.SubCategory;
import com.valrodex.recipes.catdata.SubCategoryParser;
import com.valrodex.recipes.recipe.data.Recipe;
import com.valrodex.recipes.recipe.data.RecipeParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ParsersTest {

	private static InputStream xml(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void subCategoryAttributeLeftOutReadsAsNull() {
		SubCategoryParser parser = new SubCategoryParser();
		// A self-closing element with only a name is well-formed, so exactly one row is expected.
		parser.parse(xml("<subcategories><subcategory name=\"Curry\" /></subcategories>"));
		SubCategory row = parser.getList().get(0);
		assertEquals("Curry", row.name);
		assertNull(row.getDescp());
		assertEquals("Curry.jpeg", row.resourceId);
	}

	@Test
	public void subCategoryFileNotWellFormedGivesNoRows() {
		SubCategoryParser parser = new SubCategoryParser();
		// The subcategory element is never closed, so building the document throws before the row
		// loop runs.
		parser.parse(xml("<subcategories><subcategory name=\"Curry\"></subcategories>"));
		assertTrue(parser.getList().isEmpty());
	}

	@Test
	public void recipeAttributeLeftOutReadsAsNull() {
		RecipeParser parser = new RecipeParser();
		parser.parse(xml("<recipes><recipeitem description=\"d\" ingredients=\"Salt.\" /></recipes>"));
		Recipe recipe = parser.getList().get(0);
		assertNull(recipe.getName());
		assertNull(recipe.getMethod());
		assertEquals("Salt.", recipe.getIngredients());
		// RecipeParser builds the icon name the same way even without a name, so null plus ".jpeg"
		// gives "null.jpeg".
		assertEquals("null.jpeg", recipe.getResourceId());
	}

	@Test
	public void recipeFileNotWellFormedGivesNoRecipes() {
		RecipeParser parser = new RecipeParser();
		// The document ends before its elements close, so no recipe is added.
		parser.parse(xml("<recipes><recipeitem name=\"Idli\">"));
		assertTrue(parser.getList().isEmpty());
	}
}
