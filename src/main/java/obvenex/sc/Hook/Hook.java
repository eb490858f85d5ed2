package obvenex.sc.Hook;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import obvenex.sc.Help.Shared;

public class Hook implements IXposedHookLoadPackage {
    Uri ApkUri = null;

    String frompackageName = "com.android.packageinstaller";
    String frompackageClass = "com.android.packageinstaller.OppoPackageInstallerActivity";

    String topackageName = null;
    String topackageClass = null;


    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam param) throws Throwable {
        // Hooks are installed only when the installer package itself is loaded, so other apps keep
        // the plain onStart.
        if (param.packageName.equals(frompackageName)) {
            // Hook原始安装器Activity的生命周期方法（此处拦截onStart）
            // This hooks onStart of every Activity in the installer process, which is why the
            // class-name check below is needed.
            XposedHelpers.findAndHookMethod(Activity.class, "onStart", new AfterStartHook());
        }
    }


    class AfterStartHook extends XC_MethodHook {
        // onStart()执行完以后，若当前Activity是原始安装器Activity，则转交给目标安装器
        @Override
        protected void afterHookedMethod(MethodHookParam param) throws Throwable {
            super.afterHookedMethod(param);
            // XC_MethodHook中，会把hook到的函数所在当前类的对象作为参数返回
            Object object = param.thisObject;
            Class<?> clazz = object.getClass();
            // Exact name match, so subclasses of the installer Activity are not redirected.
            if (clazz.getName().equals(frompackageClass)) {
                // Read on each onStart, so a changed target applies without reloading; the
                // defaults apply when nothing is stored.
                topackageName=Shared.getString("topackageName","cn.bavelee.pokeinstaller");
                topackageClass=Shared.getString("topackageClass","cn.bavelee.pokeinstaller.PokeInstallerActivity");
                Activity activity = (Activity) object;
                // 取出传给原始安装器的Intent
                Intent intent = activity.getIntent();
                // Expects the launching intent to carry a nested intent under EXTRA_INTENT whose
                // data is the APK Uri.
                Intent extraIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                // 获取待安装Apk的路径
                ApkUri = extraIntent.getData();

                // 直接启动目标安装器安装此Apk
                Intent jumpIntent = new Intent().setData(ApkUri).setComponent(new ComponentName(topackageName, topackageClass));
                activity.startActivity(jumpIntent);
                // 关闭安装器的GUI
                activity.finish();
            }
        }

    }

}
