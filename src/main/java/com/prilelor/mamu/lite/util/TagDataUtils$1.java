/*
 * Gson type token that keeps the List<TagData> element type at runtime.
 */
package com.prilelor.mamu.lite.util;

import com.google.gson.reflect.TypeToken;
import com.prilelor.mamu.lite.model.retrofit.searchtag.TagData;

import java.util.List;

class TagDataUtils$1 extends TypeToken<List<TagData>> {
}
