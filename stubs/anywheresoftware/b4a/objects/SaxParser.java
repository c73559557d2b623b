// Stand-in for B4A's SaxParser: parses XML and raises <event>_StartElement(uri, name, attributes)
// and <event>_EndElement(uri, name, text), with Parents holding the open elements around it.
package anywheresoftware.b4a.objects;

import java.io.InputStream;
import java.util.ArrayDeque;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SaxParser {
    public List Parents;
    private BA ba;

    public static class AttributesWrapper {
        public Attributes attributes;
    }

    public void Initialize(BA ba) {
        this.ba = ba;
        Parents = new List();
        Parents.Initialize();
    }

    public void Parse(InputStream in, String eventName) throws Exception {
        String event = eventName.toLowerCase(BA.cul);
        ArrayDeque<StringBuilderWrapper> texts = new ArrayDeque<StringBuilderWrapper>();
        SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                AttributesWrapper aw = new AttributesWrapper();
                aw.attributes = attributes;
                ba.raiseEvent(null, event + "_startelement", uri, qName, aw);
                Parents.Add(qName);
                texts.push(new StringBuilderWrapper());
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                if (!texts.isEmpty())
                    texts.peek().sb.append(ch, start, length);
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                Parents.RemoveAt(Parents.getSize() - 1);
                ba.raiseEvent(null, event + "_endelement", uri, qName, texts.pop());
            }
        });
    }
}
