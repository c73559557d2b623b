// Stand-in for B4A's StringBuilder: the text that SaxParser gathers for an element.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    public final StringBuilder sb = new StringBuilder();

    public String ToString() {
        return sb.toString();
    }
}
