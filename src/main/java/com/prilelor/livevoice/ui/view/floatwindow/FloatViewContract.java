/*
 * Operations the manager uses on the floating view: display state, position params and listener.
 */
package com.prilelor.livevoice.ui.view.floatwindow;

import com.prilelor.livevoice.model.bean.ResultLiveFollow;

public interface FloatViewContract {
    void updateState(int state, ResultLiveFollow data);

    FloatParams getParams();

    void setFloatViewListener(FloatViewListener listener);
}
