package com.ibm.commerce.tools.xml;

import org.apache.xerces.parsers.DOMParser;

import java.io.IOException;
import java.io.Reader;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 *  This abstract class is responsible for providing a generic interface to
 *  reading an XML definition from various types of inputs (eg. string, stream, file)
 *  and converting it into an appropriate model, represented as a Hashtable.
 */
public abstract class XMLReader
{
  /**
   *  Read and parse the XML provided by the sub-class reader
   *  @return a Hashtable containing the properties of the XML provided 
   */
  public abstract Hashtable read();

  /**
   *  Convert the specified Reader (opened on a source containing XML) into
   *  Java objects (Hashtables of Hashtables).
   *  @param  ingress input stream to read
   *  @return a Hashtable containing the properties of the XML file provided on the reader
   */
  protected Hashtable convertXMLToModel(Reader ingress) throws IOException, SAXException
  {
    DOMParser parser = new DOMParser();
    // DTD references are looked up by file name on the configured DTD path.
    parser.setEntityResolver(new XMLEntityResolver());
    parser.parse(new InputSource(ingress));
    Hashtable table = new Hashtable();
    Element root = parser.getDocument().getDocumentElement();
    // The model has exactly one key, the root tag. For example, <a x="1"><b>t</b></a> gives
    // {a={x=1, b=t}}.
    table.put(root.getTagName(), processNode(root, ""));
    return (table);
  }
  
  /**
   *  This method (JavaBeans style getter) returns the model Hashtable
   *  @return a Hashtable containing the properties of the XML file
   */
  public Hashtable getModel()
  {
    //  invoke the main read method which re-reads the XML file iff necessary
    return (read());
  }

  /**
   *  Process each node, placing an entry into the hashtable for the name of
   *  the node and its corresponding value.
   *  @param  node current node to process
   *  @param  prefix indentation prefix passed on to child nodes
   *  @return an object representing the current node
   */
  private static final Object processNode(Node node, String prefix)
  {
    Hashtable vector = new Hashtable();
    String name = node.getNodeName();
    short type = node.getNodeType();
    Object value = null;
    switch (type)
    {
      //  document root node
      case Node.DOCUMENT_NODE:
        vector.put(node.getNodeName(), processNode(((Document)node).getDocumentElement(), prefix + "\t"));
        break;
      //  xml element
      case Node.ELEMENT_NODE:
        NamedNodeMap attrs = node.getAttributes();
        int iAttrs = attrs.getLength();
        NodeList list = node.getChildNodes();
        int iChildren = 0;
        if (list != null)
                iChildren = list.getLength();
        //  if there are no attributes or children, then return an empty string
        if (iAttrs == 0 && iChildren == 0)
        {
          // An element with no attributes and no children becomes "".
          return ("");
        }
        else if (iAttrs == 0 && iChildren == 1 && node.getFirstChild().getNodeType() == Node.TEXT_NODE)
        {
          // An element whose only child is text becomes that text. If the element also has
          // attributes, its text children are skipped in the loop below and do not appear in the
          // result.
          return (node.getFirstChild().getNodeValue());
        }
        else
        {
          //  convert each child node
          Vector vUniques = new Vector();
          Vector vItems = null;
          for (int iChild = 0; iChild < iChildren; ++iChild)
          {
            //  ignore text nodes and names already processed as duplicates
            Node currentNode = list.item(iChild);
            // Names already gathered into a Vector are skipped when their later siblings come up.
            if (vUniques.contains(currentNode.getNodeName()) ||
                currentNode.getNodeType() == Node.TEXT_NODE)
            {
              continue;
            }
            //  check for more than one instance of the current child in this set of nodes
            boolean bDups = false;
            // Repeated child names are collected into a Vector in document order. For example,
            // <r><i>1</i><i>2</i></r> gives {r={i=[1, 2]}}. A single child is not wrapped, so
            // consumers must accept either form.
            for (int iScan = iChild + 1; iScan < iChildren; ++iScan)
            {
              Node scanNode = list.item(iScan);
              if (currentNode.getNodeName().equals(scanNode.getNodeName()))
              {
                if (bDups == false)
                {
                  bDups = true;
                  vUniques.addElement(currentNode.getNodeName());
                  // initialize the vector in order to hold the results of processing
                  // each node with the current name
                  vItems = new Vector();
                  //  process the first instance of the current node
                  vItems.addElement(processNode(currentNode, prefix + "\t"));
                }
                vItems.addElement(processNode(scanNode, prefix + "\t"));
              }
            }
            if (bDups == false)
            {
              //  process a simple node
              vector.put(currentNode.getNodeName(), processNode(currentNode, prefix + "\t"));
            }
            else
            {
              //  put vector of results of processing each node into the hashtable
              if (vItems.size() > 0) vector.put(currentNode.getNodeName(), vItems);
              vItems = null;
              bDups = false;
            }
          }
          //  convert each attribute node
          for (int iAttr = 0; iAttr < iAttrs; ++iAttr)
          {
            Node attribute = attrs.item(iAttr);
            // Attributes are stored after children, so an attribute overwrites a child element
            // with the same name.
            vector.put(attribute.getNodeName(), attribute.getNodeValue());
          }          
        }
        break;
      default:
        // Other node types, such as comments, return their node value under names like "#comment".
        // XMLWriter skips keys starting with '#'.
        return (node.getNodeValue());
    }
    return (vector);
  }
}
