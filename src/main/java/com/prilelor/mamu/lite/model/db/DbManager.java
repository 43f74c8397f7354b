/*
 * OrmLite SQLite helper for the file mamu.db. getHelper hands out one shared instance built on the
 * application context, and getDao caches DAOs by class simple name. onCreate builds the news and
 * following tables. onUpgrade first creates any missing table, then adds tb_news columns step by
 * step from the old version.
 */
package com.prilelor.mamu.lite.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据库操作Helper类
 */
public class DbManager extends OrmLiteSqliteOpenHelper {
    /**
     * Raising this makes OrmLite call onUpgrade on existing databases, so each new version needs a
     * matching oldVersion block there.
     */
    public static final int DATABASE_VERSION = 7;
    private static final String DB_NAME = "mamu.db";
    private static DbManager instance;
    /**
     * Keyed by simple class name, so two entity classes with the same simple name in different
     * packages would share one cached DAO.
     */
    private Map<String, Dao> daos = new HashMap<>();


    public DbManager(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    public DbManager(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DATABASE_VERSION);
    }

    /**
     * Creates the instance on the first call from the application context, so it never holds an
     * Activity. Later calls ignore their context argument.
     */
    public static synchronized DbManager getHelper(Context context) {
        context = context.getApplicationContext();
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null)
                    instance = new DbManager(context);
            }
        }

        return instance;
    }

    @Override
    public void close() {
        super.close();
        for (String key : daos.keySet()) {
            Dao dao = daos.get(key);
        }
    }

    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();
        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, NewsTable.class);
            TableUtils.createTableIfNotExists(connectionSource, FollowingTable.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Creates any table absent from the old schema before the column changes run.
        onCreate(database, connectionSource);
        // These checks are separate ifs, not else-if, so they add up. For example, upgrading from
        // version 3 runs the <4, <5, <6 and <7 blocks, adding uid, relateUserName, commentMsg,
        // nativeUid and noticeId in that order.
        if (oldVersion < 2) {
            database.execSQL("ALTER TABLE tb_news ADD userIcon TEXT");
            database.execSQL("ALTER TABLE tb_news ADD postIcon TEXT");
        }
        if (oldVersion < 3) {
            database.execSQL("ALTER TABLE tb_news ADD levelImgUrl TEXT");
            database.execSQL("ALTER TABLE tb_news ADD level INTEGER");
        }
        if (oldVersion < 4) {
            database.execSQL("ALTER TABLE tb_news ADD uid TEXT");
        }
        if (oldVersion < 5) {
            database.execSQL("ALTER TABLE tb_news ADD relateUserName TEXT");
            database.execSQL("ALTER TABLE tb_news ADD commentMsg TEXT");
        }
        if (oldVersion < 6) {
            database.execSQL("ALTER TABLE tb_news ADD nativeUid TEXT");
        }
        if (oldVersion < 7) {
            database.execSQL("ALTER TABLE tb_news ADD noticeId INTEGER");
        }
    }

}
