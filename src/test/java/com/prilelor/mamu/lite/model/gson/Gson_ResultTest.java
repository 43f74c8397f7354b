/*
 * Parses JSON replies into Gson_Result with plain Gson and a TypeToken. The tests check that
 * generic data gets the element type the token names, and that the code field decides which of
 * isOk, needLogin and isCnUser report true.
 */
package com.prilelor.mamu.lite.model.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

public class Gson_ResultTest {

    static class Item {
        String postId;
    }

    /**
     * The anonymous TypeToken subclass made at each call site keeps the full generic type, which
     * Gson needs to build Item objects instead of untyped maps.
     */
    private static <T> Gson_Result<T> parse(String json, TypeToken<Gson_Result<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    @Test
    public void okReplyCarriesTypedData() {
        Gson_Result<List<Item>> result = parse("{\"code\":200,\"message\":\"\",\"data\":[{\"postId\":\"p1\"},{\"postId\":\"p2\"}]}",
                new TypeToken<Gson_Result<List<Item>>>() {});
        assertTrue(result.isOk());
        assertFalse(result.needLogin());
        assertFalse(result.isCnUser());
        assertEquals(2, result.data.size());
        assertEquals("p2", result.data.get(1).postId);
    }

    @Test
    public void errorCodesSelectTheirBranch() {
        Gson_Result<String> expired = parse("{\"code\":401,\"message\":\"login again\"}", new TypeToken<Gson_Result<String>>() {});
        assertFalse(expired.isOk());
        assertTrue(expired.needLogin());
        // A reply with no data key leaves data null rather than failing the parse.
        assertNull(expired.data);
        assertEquals("login again", expired.message);

        Gson_Result<String> closed = parse("{\"code\":4031,\"message\":\"closed here\"}", new TypeToken<Gson_Result<String>>() {});
        assertTrue(closed.isCnUser());
        assertFalse(closed.needLogin());
    }
}
