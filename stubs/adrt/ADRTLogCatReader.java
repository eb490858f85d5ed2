// Stand-in for the AIDE IDE's log bridge, which forwards the app's log to the IDE named by its
// second argument. That IDE is a host and is not here, so this does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
    public static void onContext(Context context, String ide) {
    }
}
