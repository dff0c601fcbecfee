/*
 * Contract for a timeline screen: generateTimeline takes a mode and a package name, and the view
 * receives the result as a list of TimeLine lists.
 */
package com.peltario.mobilesecuritypremium.apps_usages;

import java.util.List;

public class TimelineContracts {
    public interface View extends BaseView {
        void onTimelineGenerated(List<List<TimeLine>> result);
    }
    public interface Presenter{
        void generateTimeline(int mode,String packageName);
    }
}
