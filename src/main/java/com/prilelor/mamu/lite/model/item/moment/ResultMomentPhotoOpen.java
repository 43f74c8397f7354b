/*
 * Carries one flag, momentOpen, which reads false until it is set.
 */
package com.prilelor.mamu.lite.model.item.moment;

import java.io.Serializable;

public class ResultMomentPhotoOpen implements Serializable {

    public boolean momentOpen;  //是否开启上传动态
}
