// Stand-in for the string functions library: _vvv5 gives a team's asset name, its text in lower case.
package ADR.stringdemo;

import java.util.Locale;

public class stringfunctions {
    public String _vvv5(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
