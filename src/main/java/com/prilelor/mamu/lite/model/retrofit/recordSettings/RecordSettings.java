/*
 * Wraps the list of per-machine resolutions carried as the JSON payload of the record-settings
 * reply; the list stays null when it is absent.
 */
package com.prilelor.mamu.lite.model.retrofit.recordSettings;

import java.util.List;

public class RecordSettings {

    private List<MachineResolution> resolutions;

    public List<MachineResolution> getResolutions() {
        return resolutions;
    }

    public void setResolutions(List<MachineResolution> resolutions) {
        this.resolutions = resolutions;
    }
}
