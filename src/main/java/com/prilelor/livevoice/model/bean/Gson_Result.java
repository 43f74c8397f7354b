package com.prilelor.livevoice.model.bean;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

/**
 * The same reply envelope as {@link BasicResponse}, under the name the bean-based APIs use.
 */
public class Gson_Result<T> extends BasicResponse<T> {
}
