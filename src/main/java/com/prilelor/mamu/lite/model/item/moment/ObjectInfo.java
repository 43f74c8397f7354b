/*
 * Records a resource's source type and its integer width and height.
 */
package com.prilelor.mamu.lite.model.item.moment;

import java.io.Serializable;

public class ObjectInfo implements Serializable {
    public int source; //对象类型（资源来源）
    public int width;
    public int height;
}
