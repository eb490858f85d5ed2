// Stand-in for the Xposed framework's API, a host that no registry serves: a callback that runs
// after a hooked method, with the object the method ran on.
package de.robv.android.xposed;

public abstract class XC_MethodHook {
    protected void afterHookedMethod(MethodHookParam param) throws Throwable {
    }

    public static class MethodHookParam {
        public Object thisObject;
    }
}
