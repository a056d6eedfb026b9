package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.ArrayList;
import java.util.List;

/** Stored users: the current table and the one older versions wrote (migrated at start). */
public class UserDataStore {
    private static final UserDao USER = new UserDao("user");
    private static final UserDao LEGACY = new UserDao("legacy_user");

    public static UserDao getUserDao() {
        return USER;
    }

    public static UserDao getLegacyUserDao() {
        return LEGACY;
    }

    public static class UserDao {
        private final String table;

        UserDao(String table) {
            this.table = table;
        }

        private SQLiteDatabase db() {
            return DbInitializer.helper.getWritableDatabase();
        }

        public List<UserDataEntity> loadAll() {
            List<UserDataEntity> list = new ArrayList<>();
            try (Cursor c = db().query(table, new String[]{"json"}, null, null, null, null, "rowid")) {
                while (c.moveToNext()) {
                    list.add(JSON.parseObject(c.getString(0), UserDataEntity.class));
                }
            }
            return list;
        }

        public void insertAll(List<UserDataEntity> users) {
            for (UserDataEntity u : users) {
                insert(u);
            }
        }

        public void insert(UserDataEntity user) {
            ContentValues v = new ContentValues();
            v.put("user_id", user.getUser_id());
            v.put("json", JSON.toJSONString(user));
            db().insertWithOnConflict(table, null, v, SQLiteDatabase.CONFLICT_REPLACE);
        }

        public void delete(int uid) {
            db().delete(table, "user_id = ?", new String[]{String.valueOf(uid)});
        }

        public void deleteAll() {
            db().delete(table, null, null);
        }
    }

    private static final UserDataStore INSTANCE = new UserDataStore();

    public static UserDataStore getInstance() {
        return INSTANCE;
    }

    /** Stores the changed user (replacing the row of the same user_id). */
    public void update(UserDataEntity user) {
        if (user != null) {
            getUserDao().insert(user);
        }
    }
}
