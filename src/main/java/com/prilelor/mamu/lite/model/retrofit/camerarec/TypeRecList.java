/*
 * Gson target for the decrypted type-list payload; its typeRecList array becomes the list that
 * getTypeList emits.
 */
package com.prilelor.mamu.lite.model.retrofit.camerarec;

import java.util.List;

public class TypeRecList {
    private List<TypeRec> typeRecList;

    public List<TypeRec> getTypeRecList() {
        return typeRecList;
    }

    public void setTypeRecList(List<TypeRec> typeRecList) {
        this.typeRecList = typeRecList;
    }
}
