/*
 * Wraps the OrmLite DAO for tb_news notification rows. It supports insert, update-or-insert,
 * delete by id, a noticeId lookup, and listings filtered by local user or notice type. Database
 * errors are printed and turned into -1, false or an empty list.
 */
package com.prilelor.mamu.lite.model.db;

import android.content.Context;

import com.google.android.gms.common.util.CollectionUtils;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NewsDao {
    private Dao<NewsTable,Integer> newsDao;
    public NewsDao(Context context){
        try{
            newsDao = DbManager.getHelper(context).getDao(NewsTable.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void create(NewsTable table){
        try {
            // create stamps createTime with the current time before inserting. save does not, so
            // rows written through save keep whatever createTime the caller set.
            table.createTime = System.currentTimeMillis();
            newsDao.create(table);
        } catch (SQLException e) {
            e.printStackTrace();
        }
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
     * Searches rows of every local user, not only one. It returns true when at least one row has
     * this noticeId, and false on error too, so an error reads as not present.
     */
    public boolean hasNoticeId(long noticeId) {
        try {
            List<NewsTable> list = newsDao.queryBuilder().
                    where().eq("noticeId",noticeId)
                    .query();
            return !CollectionUtils.isEmpty(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public List<NewsTable> listAll(String nativeUid) {
        try {
            // Newest first (noticeTime descending), limited to this local user's rows.
            return newsDao.queryBuilder().orderBy("noticeTime",false).where().eq("nativeUid",nativeUid).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Rows of every local user, newest first.
     */
    public List<NewsTable> listAll() {
        try {
            return newsDao.queryBuilder().orderBy("noticeTime",false).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Unlike the other listAll overloads, this one is unsorted and not limited to one local user.
     */
    public List<NewsTable> listAll(int noticeType) {
        try {
            return newsDao.queryBuilder().where().eq("noticeType",noticeType).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * Chooses by id: a non-null id, which OrmLite fills in after create or on a query, updates
     * that row, and a null id inserts a new one. Returns false for null input or a database error.
     */
    public boolean save(NewsTable newsTable){
        if(newsTable == null) return false;
        try {
            if(newsTable.id != null){
                newsDao.update(newsTable);
            }else{
                newsDao.create(newsTable);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }
}
