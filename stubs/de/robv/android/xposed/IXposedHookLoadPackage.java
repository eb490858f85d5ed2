// Stand-in for the Xposed framework's API, a host that no registry serves: the interface that a
// module's class named in assets/xposed_init implements.
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

public interface IXposedHookLoadPackage {
    void handleLoadPackage(XC_LoadPackage.LoadPackageParam param) throws Throwable;
}
