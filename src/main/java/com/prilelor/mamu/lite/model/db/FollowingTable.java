/*
 * OrmLite entity for tb_following. Each row is one follow, with a generated id, the followed uid
 * and the local user's uid.
 */
package com.prilelor.mamu.lite.model.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "tb_following")
public class FollowingTable implements Serializable {

    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField
    public String followingUid;

    @DatabaseField
    public String nativeUid;

}
