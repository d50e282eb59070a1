package com.zalberio.midev.xml.write;

/**
 * Writes XML elements, attributes and text in document order.
 */
public interface IXmlWriter
{
    /** Starts an element in the given namespace; it stays open until writeEndElement. */
    void writeStartElement(String localName, String ns);

    /** Ends the element that was started last. */
    void writeEndElement();

    /** Writes an attribute of the open element; a null value writes an empty one. */
    void writeAttributeString(String localName, String value);

    /** Writes a whole element holding only the given text; a null value writes an empty one. */
    void writeElementString(String localName, String ns, String value);
}
