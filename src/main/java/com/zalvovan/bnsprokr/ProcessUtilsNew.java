/*
 * Root-shell helpers for processes: one picks the name of the app_process binary present on the
 * system, the other looks up a PID by process name through ps.
 */
package com.zalvovan.bnsprokr;

import com.topjohnwu.superuser.Shell;

import java.io.File;
import java.util.ArrayList;

public class ProcessUtilsNew {

    //获取 App Process 名称
    public static String getAppProcess() {
        String appProcess = "app_process";
        // Prefers the 64-bit binary, then the 32-bit one, and falls back to the plain name when
        // neither file exists.
        if (new File("/system/bin/app_process64").exists())
            appProcess = "app_process64";
        else if (new File("/system/bin/app_process32").exists())
            appProcess = "app_process32";
        return appProcess;
    }


    // 通过 ps 命令获取进程 ID
    public static int NewgetProcessID(String processName) {
        // The $ anchors the name at the line end. The second column of the first matching line is
        // taken as the PID, and 0 means no match or too few columns.
        ArrayList<String> result = Shell.Sync.su("ps | grep \'" + processName + "$\'");
        if (result.size() > 0) {
            String[] columns = result.get(0).split("\\s+");
            if (columns.length > 7) {
                return Integer.parseInt(columns[1]);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
