package rensafen.typedef.factory.parser;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads direct children of a DOM element by tag name.
 */
public class XmlHelper {

    /**
     * The first direct child element with this tag name, or null.
     */
    public static Element getChildElement(Element parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE && name.equals(((Element) node).getTagName())) {
                return (Element) node;
            }
        }
        return null;
    }

    /**
     * The trimmed text of the first direct child with this tag name, or null when there is none.
     */
    public static String getChildText(Element parent, String name) {
        Element child = getChildElement(parent, name);
        return child == null ? null : child.getTextContent().trim();
    }
}
