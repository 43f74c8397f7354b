/*
 * Holds the backup switch and backup host that HostApiImpl decodes from JSON with Gson.
 */
package com.prilelor.mamu.lite.model.safe;

/**
 *
 * @ClassName BackUpConfig
 * @Description 配置信息
 */
public class BackUpConfig {
    /**
     * Defaults to false, so JSON that has no backup field leaves backup off and the stored hosts
     * get cleared.
     */
    private boolean backup = false;
    private String backupHost;

    public String getBackupHost() {
        return backupHost;
    }

    public boolean isBackup() {
        return backup;
    }

    public void setBackup(boolean backup) {
        this.backup = backup;
    }

    public void setBackupHost(String backupHost) {
        this.backupHost = backupHost;
    }

    @Override
    public String toString() {
        return "BackUpConfig{" +
                "backup=" + backup +
                ", backupHost='" + backupHost + '\'' +
                '}';
    }
}
