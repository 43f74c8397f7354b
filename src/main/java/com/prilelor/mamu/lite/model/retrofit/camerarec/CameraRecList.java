/*
 * Gson target that maps a JSON object's cameraRecList array to a list of CameraRec records.
 */
package com.prilelor.mamu.lite.model.retrofit.camerarec;

import java.util.List;

public class CameraRecList {
    private List<CameraRec> cameraRecList;

    public List<CameraRec> getCameraRecList() {
        return cameraRecList;
    }

    public void setCameraRecList(List<CameraRec> cameraRecList) {
        this.cameraRecList = cameraRecList;
    }
}
