package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.ArrayList;
import java.util.List;

import prefs.SharedPrefs;

/** Stored users: the current table and the one older versions wrote (migrated at start). */
public class UserDataStore {
    private static final UserDao USER = new UserDao("user");
    private static final UserDao LEGACY = new UserDao("legacy_user");

    private static final UserDataStore INSTANCE = new UserDataStore();

    public static UserDataStore getInstance() {
        return INSTANCE;
    }

    /** The accounts signed in on this device, newest first. */
    public List<UserLoginEntity> loadAccounts() {
        List<UserLoginEntity> list = JSON.parseArray(SharedPrefs.getInstance().getString("login_accounts", "[]"), UserLoginEntity.class);
        return list == null ? new ArrayList<>() : list;
    }

    public void saveAccounts(List<UserLoginEntity> accounts) {
        SharedPrefs.getInstance().putString("login_accounts", JSON.toJSONString(accounts));
    }

    /** Stores the changed row of a saved account (same uid, same place in the list). */
    public void update(UserLoginEntity account) {
        List<UserLoginEntity> list = loadAccounts();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUid() == account.getUid()) {
                list.set(i, account);
            }
        }
        saveAccounts(list);
    }

    /** Forgets the saved account of that uid. */
    public void deleteAccount(UserLoginEntity account) {
        List<UserLoginEntity> list = loadAccounts();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getUid() == account.getUid()) {
                list.remove(i);
            }
        }
        saveAccounts(list);
    }

    /** Makes user the logged-in user with the server's session (its sign-in type as saveLoginType kept it), keeps it in the account list without a password (one saved before stays) and fetches its IM account. */
    public void saveUserData(UserDataEntity user) {
        com.qianfanyun.base.util.UserSessionUtil.saveUser(com.pelmevex.app56599.MyApplication.mContext, user, SharedPrefs.getInstance().getString("login_type_" + user.getUser_id(), ""));
        com.pelmevex.app56599.util.AccountUtil.saveUserData(user);
        com.pelmevex.app56599.util.AccountUtil.saveAccount(user);
        com.pelmevex.app56599.activity.LoginActivity.getImAccount(false, user.getUser_id());
    }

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

    /** Stores the changed user (replacing the row of the same user_id). */
    public void update(UserDataEntity user) {
        if (user != null) {
            getUserDao().insert(user);
        }
    }
}
