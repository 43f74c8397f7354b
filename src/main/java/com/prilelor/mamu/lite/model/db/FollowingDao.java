/*
 * Wraps the OrmLite DAO for tb_following, whose rows link a local user (nativeUid) to a followed
 * uid. Methods catch database errors, print them and return a fallback instead of throwing:
 * nothing, 0, -1, false or an empty list, depending on the method.
 */
package com.prilelor.mamu.lite.model.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FollowingDao {
    /**
     * Stays null if the constructor's lookup failed; only deleteById checks for that.
     */
    private Dao<FollowingTable,Integer> newsDao;
    public FollowingDao(Context context){
        try{
            newsDao = DbManager.getHelper(context).getDao(FollowingTable.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void create(FollowingTable table){
        try {
            newsDao.create(table);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads this user's rows through listAll and deletes that collection. It returns the number of
     * rows removed, or 0 on error. If listAll fails, it gives an empty list, so nothing is
     * deleted.
     */
    public int deleteAll(String nativeUid){
        try {
            return newsDao.delete(listAll(nativeUid));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int deleteById(int id){
        try {
            if(newsDao != null)
                return newsDao.deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns false when an exception is caught.
     */
    public boolean deleteByIds(Collection<Integer> ids){
        try {
            return newsDao.deleteIds(ids) > -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Selects rows where both followingUid and nativeUid match, then deletes each by id, one
     * statement per row. deleteById handles its own errors, so the loop continues past a failed
     * row.
     */
    public void deleteByUid(String followingUid,String myUid){
        try {
            List<FollowingTable>  list = newsDao.queryBuilder().
                    where().eq("followingUid",followingUid)
                    .and().eq("nativeUid",myUid).query();
            if(list != null){
                if(list.size() > 0){
                    for (FollowingTable followingTable : list){
                        deleteById(followingTable.id);
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows come back unordered; an error gives a new empty list rather than null.
     */
    public List<FollowingTable> listAll(String nativeUid) {
        try {
            return newsDao.queryBuilder().where().eq("nativeUid",nativeUid).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

}
