/*
 * ORMLite helper for the app's local SQLite database. When the database is first created, it makes
 * one table for each model class in TABLES. Each getter hands out a runtime-exception DAO for one
 * of those models, keyed by a String id.
 */
package com.evnedor.jinrichenzhou.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evnedor.jinrichenzhou.db.UpdateVersionModel;
import com.evnedor.jinrichenzhou.db.goods.GoodsAreaListModel;
import com.evnedor.jinrichenzhou.db.index.StartPageModel;
import com.evnedor.jinrichenzhou.db.news.UserInfoModel;
import com.evnedor.jinrichenzhou.db.subscribe.IndexModel;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

/**
 * 本地数据库
 */
public class DataHelper extends OrmLiteSqliteOpenHelper {
	/**
	 * Adding a model here creates its table only on a fresh install, because onCreate runs only
	 * when the database file does not exist yet.
	 */
	private static final Class<?>[] TABLES = { UpdateVersionModel.class, StartPageModel.class,
			UserInfoModel.class, IndexModel.class, GoodsAreaListModel.class };

	public DataHelper(Context context) {
		// Database file name and schema version 1. Raising the version makes existing installs go
		// through onUpgrade instead of onCreate.
		super(context, "jinrichenzhou.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			for (Class<?> table : TABLES) {
				TableUtils.createTable(connectionSource, table);
			}
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}

	/**
	 * RuntimeExceptionDao wraps SQLException in a RuntimeException, so callers of these getters
	 * need no checked exception handling.
	 */
	public RuntimeExceptionDao<UpdateVersionModel, String> get_UpdateVersion() {
		return getRuntimeExceptionDao(UpdateVersionModel.class);
	}

	public RuntimeExceptionDao<StartPageModel, String> get_startPage() {
		return getRuntimeExceptionDao(StartPageModel.class);
	}

	public RuntimeExceptionDao<UserInfoModel, String> get_user_mode() {
		return getRuntimeExceptionDao(UserInfoModel.class);
	}

	public RuntimeExceptionDao<IndexModel, String> get_index_model() {
		return getRuntimeExceptionDao(IndexModel.class);
	}

	public RuntimeExceptionDao<GoodsAreaListModel, String> get_goods_area_list() {
		return getRuntimeExceptionDao(GoodsAreaListModel.class);
	}
}
