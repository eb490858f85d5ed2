// Stand-in for the phone's own installer activity, which is not here: a plain Activity that the
// Xposed module's hook looks for by name.
package com.android.packageinstaller;

import android.app.Activity;

public class OppoPackageInstallerActivity extends Activity {
}
