/*
 * Turns a category's XML stream into SubCategory rows and appends each one to a list that the
 * parser instance owns. Callers call parse and then getList. The list is never cleared, so parsing
 * two streams with one instance gives the rows of both, in order. getList returns the field
 * itself, so changes a caller makes to it show in the parser.
 */
package com.valrodex.recipes.catdata;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads a category's raw file: one subcategory element per row, in document order, with the
 * attributes name and description.
 */
public class SubCategoryParser {

	/**
	 * Appended to the name attribute, so the name "Curry" gives the icon name "Curry.jpeg".
	 */
	private static final String FILE_EXTENSION = ".jpeg";
	private final List<SubCategory> list = new ArrayList<SubCategory>();

	public List<SubCategory> getList() {
		return this.list;
	}

	/**
	 * A file that is not well-formed XML is reported and leaves the list as it was. An attribute
	 * left out reads as null. The stream is closed once it is read.
	 */
	public void parse(InputStream inStream) {
		try (inStream) {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(inStream);
			// getElementsByTagName searches the whole tree, so subcategory elements at any depth
			// become rows, in document order.
			NodeList nodeLst = doc.getElementsByTagName("subcategory");
			for (int loop = 0; loop < nodeLst.getLength(); loop++) {
				// The cast holds because getElementsByTagName returns only element nodes.
				Element element = (Element) nodeLst.item(loop);
				SubCategory subCat = new SubCategory();
				subCat.name = attribute(element, "name");
				subCat.setDescp(attribute(element, "description"));
				// A missing name still gives an icon name, because string concatenation writes
				// null as "null": the result is "null.jpeg".
				subCat.resourceId = subCat.name + FILE_EXTENSION;
				this.list.add(subCat);
			}
		} catch (SAXException | IOException | ParserConfigurationException e) {
			// The whole document is built before the loop adds any row, so a parse failure leaves
			// the list as it was.
			e.printStackTrace();
		}
	}

	/**
	 * Needed because DOM getAttribute gives an empty string for an absent attribute. hasAttribute
	 * tells absent apart from present but empty.
	 */
	private String attribute(Element element, String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}
}
