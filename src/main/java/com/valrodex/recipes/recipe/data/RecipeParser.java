/*
 * Reads an XML stream with DOM and turns every recipeitem element into a Recipe, taking name,
 * ingredients, method and description from that element's attributes. Each recipe's resource id is
 * its name plus ".jpeg", the file name the list adapter looks up in its images asset folder.
 * Parsed recipes are appended to one list that getList returns, so call parse before reading it.
 * Parse and I/O errors are only printed, which leaves any recipes added before the failure in the
 * list.
 */
package com.valrodex.recipes.recipe.data;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class RecipeParser {

    private static final String FILE_EXTENSION = ".jpeg";
	/**
	 * Never cleared, so calling parse on a second stream appends its recipes after the first
	 * stream's.
	 */
	private final List<Recipe> list = new ArrayList<Recipe>();
    private DocumentBuilderFactory factory;
    private DocumentBuilder builder;

    public RecipeParser() {
    }

    /**
     * Returns null when the attribute is absent, and the Recipe setter then receives that null.
     */
    private String getNodeValue(NamedNodeMap attributes, String name) {
		String value = null;
		Node node    = attributes.getNamedItem(name);
		if(null != node)
			value = node.getNodeValue();

		return value;
	}

    public List<Recipe> getList()
    {
        return this.list;
    }

	public void parse(InputStream inStream) {
		// The stream is closed once it is read, whether or not it parses.
		try (inStream) {

            factory = DocumentBuilderFactory.newInstance();
            builder = factory.newDocumentBuilder();
            builder.isValidating();
            Document doc = builder.parse(inStream , null);
            // Merges adjacent text nodes so the DOM is in a standard form before elements are
            // searched.
            doc.getDocumentElement().normalize();

            NodeList nodeLst = doc.getElementsByTagName("recipeitem");
            int length  = nodeLst.getLength();

            // parse the xml Document
            for ( int loop = 0; loop < length; loop++)
            {
                Node node                = nodeLst.item(loop);
                NamedNodeMap attributes  = node.getAttributes();

                String recipeName       = getNodeValue(attributes, "name");
                String ingredients      = getNodeValue(attributes, "ingredients");
                String method           = getNodeValue(attributes, "method");
                String descp            = getNodeValue(attributes, "description");

                Recipe recipe = new Recipe();
                recipe.setName(recipeName);
                recipe.setDescription(descp);
                recipe.setIngredients(ingredients);
                recipe.setMethod(method);
                // A recipe named "Pancakes" gets "Pancakes.jpeg"; a missing name gives "null.jpeg"
                // through string concatenation.
                recipe.setResourceId(recipeName + FILE_EXTENSION);

                this.list.add(recipe);
            }
		} catch (SAXException e1) {
			e1.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		} catch (ParserConfigurationException e3) {
			e3.printStackTrace();
		}
	}
}
