// Stand-in for the Xposed framework's API, a host that no registry serves: the host makes a
// LoadPackageParam for each package it loads and hands it to the module.
package de.robv.android.xposed.callbacks;

public abstract class XC_LoadPackage {
    public static class LoadPackageParam {
        public String packageName;
    }
}
