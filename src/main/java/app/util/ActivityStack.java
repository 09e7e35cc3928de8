package app.util;


import app.common.AppUtils;
import android.app.Activity;
import android.app.Service;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    /**
     * Plain lists with no locking; every add, remove and finish is expected on one thread.
     */
    public static List<Activity> activities = new ArrayList<Activity>();
    public static List<Service> services = new ArrayList<>();
    public static ActivityStack instance;

    /**
     * @Title: addActivity
     * @Description: 添加
     *
     * @param activity
     * @return: void
     */
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * @Title: removeActivity
     * @Description: 移除
     *
     * @param activity
     * @return: void
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * @Title: exitApp
     * @Description: 用来退出应用
     * @return: void
     */
    public static void exitApp() {

        // The analytics agent is told about the exit before anything is finished.
        MobclickAgent.onKillProcess(AppUtils.getApp());

        // Activities are finished before services are stopped; both lists end empty.
        finishAllActivities();
        //关闭所有的服务
        for (Service service : services){
            service.stopSelf();
        }
        services.clear();
    }

    /**
     * @Title: finishAllActivities
     * @Description: 关闭所有Activity方法
     * @return: void
     */
    public static void finishAllActivities() {
        // Size is read once; null entries are skipped, and the list is cleared only after every
        // finish call.
        for (int i = 0, size = activities.size(); i < size; i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }
}
