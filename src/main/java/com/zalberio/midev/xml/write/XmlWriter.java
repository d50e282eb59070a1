package com.zalberio.midev.xml.write;

import java.io.Writer;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * The IXmlWriter over the JDK's XMLStreamWriter, writing to a character stream. An element declares
 * its namespace as the default one only where it differs from the namespace in scope, so the
 * outermost element declares it once.
 */
public final class XmlWriter implements IXmlWriter
{
    /** One call to the stream writer. */
    private interface XmlCall
    {
        void run() throws XMLStreamException;
    }

    private final XMLStreamWriter m_writer;

    /**
     * Initializes a new instance of the XmlWriter class.
     *
     * @param out
     *            The stream the XML is written to.
     */
    public XmlWriter(Writer out)
    {
        try
        {
            m_writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
        }
        catch (XMLStreamException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public void writeStartElement(String localName, String ns)
    {
        call(() -> {
            boolean declare = !ns.equals(m_writer.getNamespaceContext().getNamespaceURI(""));
            m_writer.writeStartElement("", localName, ns);
            if (declare)
            {
                m_writer.writeDefaultNamespace(ns);
            }
        });
    }

    public void writeEndElement()
    {
        call(() -> m_writer.writeEndElement());
    }

    public void writeAttributeString(String localName, String value)
    {
        call(() -> m_writer.writeAttribute(localName, value == null ? "" : value));
    }

    public void writeElementString(String localName, String ns, String value)
    {
        writeStartElement(localName, ns);
        call(() -> m_writer.writeCharacters(value == null ? "" : value));
        writeEndElement();
    }

    /**
     * Ends every open element and the document, and flushes the XML to the stream.
     */
    public void writeEndDocument()
    {
        call(() -> {
            m_writer.writeEndDocument();
            m_writer.flush();
        });
    }

    /**
     * Makes one call to the stream writer, wrapping its checked exception.
     */
    private static void call(XmlCall call)
    {
        try
        {
            call.run();
        }
        catch (XMLStreamException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
