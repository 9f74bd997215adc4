// Stand-in for the page analytics reporter: analytics is not rebuilt here, so a page is logged.
package unnamed;

import android.util.Log;

public class PageReporter {

    public static final PageReporter INSTANCE = new PageReporter();

    public void report(String page) {
        Log.i("PageReporter", page);
    }
}
