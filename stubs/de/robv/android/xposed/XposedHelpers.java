// Stand-in for the Xposed framework's API, a host that no registry serves. findAndHookMethod
// keeps the callback against the method it names; runAfterHooks is the host's part, run once a
// hooked method has returned on an object.
package de.robv.android.xposed;

import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XposedHelpers {
    private static final Map<Member, List<XC_MethodHook>> hooks = new HashMap<>();

    /** The arguments are the method's parameter types, then the callback; a missing method throws. */
    public static void findAndHookMethod(Class<?> clazz, String methodName, Object... parameterTypesAndCallback) {
        int count = parameterTypesAndCallback.length - 1;
        Class<?>[] types = new Class<?>[count];
        for (int i = 0; i < count; i++) {
            types[i] = (Class<?>) parameterTypesAndCallback[i];
        }
        try {
            Member method = clazz.getDeclaredMethod(methodName, types);
            hooks.computeIfAbsent(method, m -> new ArrayList<>()).add((XC_MethodHook) parameterTypesAndCallback[count]);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(clazz.getName() + "#" + methodName);
        }
    }

    public static void runAfterHooks(Member method, Object thisObject) throws Throwable {
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.thisObject = thisObject;
        for (XC_MethodHook hook : hooks.getOrDefault(method, new ArrayList<>())) {
            hook.afterHookedMethod(param);
        }
    }
}
