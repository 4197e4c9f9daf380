/*
 * Stores and reads UserInfo objects as rows of the UserInfo table, each with ten columns, through
 * the given RoomDatabase. The constructor builds the insert and update adapters and a shared
 * delete statement once; each write then runs inside its own transaction. Reads bind their
 * parameters into pooled RoomSQLiteQuery objects and copy each cursor row into a new UserInfo,
 * field by field. The nullable Boolean isLoggedIn is stored as 1, 0 or NULL and read back with any
 * nonzero value as true. getActiveUser and getAll return LiveData that re-queries whenever the
 * table changes; the other reads run once on the calling thread.
 */
package app.db.config;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calralio.riims.db.dao.UserInfoDao;
import com.calralio.riims.inspection.models.userinfo.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter and the shared statement below is built against the single database passed to the
 * constructor, so an instance serves only that database.
 */
@SuppressWarnings("unchecked")
public final class UserInfoDaoImpl implements UserInfoDao {
  /**
   * Supplies the transactions, the query execution and the invalidation tracker that every method
   * here relies on.
   */
  private final RoomDatabase database;

  /**
   * Writes one UserInfo per call with INSERT OR REPLACE and reports the new row id.
   */
  private final EntityInsertionAdapter<UserInfo> insertionAdapter;

  /**
   * Rewrites every column of the row whose userId matches the object's userId.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfo> updateAdapter;

  /**
   * Holds one compiled DELETE that is reused across deleteAll calls; it must be released after
   * each use so the next call can acquire it.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only the SQL and binding rules are set up here; no statement runs until a DAO method is
   * called.
   */
  public UserInfoDaoImpl(RoomDatabase _db) {
    this.database = _db;
    this.insertionAdapter = new EntityInsertionAdapter<UserInfo>(_db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row conflicting on a unique key is removed and this one is
        // written in its place, so saving the same user twice leaves a single row rather than
        // throwing.
        return "INSERT OR REPLACE INTO `UserInfo` (`username`,`password`,`isLoggedIn`,`userId`,`accessToken`,`displayName`,`dise_code`,`roleName`,`roleId`,`lastLoginTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Placeholders are numbered from 1 in the column order of the SQL above; a reordered
        // column list needs matching bind indexes, or values land in the wrong columns.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        // Maps the nullable Boolean to SQLite's integer form, so TRUE binds 1, FALSE binds 0 and
        // null binds NULL rather than defaulting to false.
        final Integer _tmp;
        if (value.getLoggedIn() == null) {
          _tmp = null;
        } else {
          _tmp = value.getLoggedIn() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // userId and roleId are bound with bindLong and no null check, so getUserId and getRoleId
        // are expected to return a value.
        stmt.bindLong(4, value.getUserId());
        if (value.getAccessToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessToken());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getDise_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDise_code());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoleName());
        }
        stmt.bindLong(9, value.getRoleId());
        if (value.getLastLoginTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastLoginTime());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserInfo>(_db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose new values would break a uniqueness constraint instead of
        // raising an error; if no row has the given userId, nothing changes and nothing fails.
        return "UPDATE OR IGNORE `UserInfo` SET `username` = ?,`password` = ?,`isLoggedIn` = ?,`userId` = ?,`accessToken` = ?,`displayName` = ?,`dise_code` = ?,`roleName` = ?,`roleId` = ?,`lastLoginTime` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        final Integer _tmp;
        if (value.getLoggedIn() == null) {
          _tmp = null;
        } else {
          _tmp = value.getLoggedIn() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getUserId());
        if (value.getAccessToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessToken());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getDise_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDise_code());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoleName());
        }
        stmt.bindLong(9, value.getRoleId());
        if (value.getLastLoginTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastLoginTime());
        }
        // The eleventh placeholder is the WHERE key, so the row is found by the same userId that
        // slot 4 writes back; changing userId through update cannot move a row to a new id.
        stmt.bindLong(11, value.getUserId());
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and hands out the same statement while it is
    // not in use.
    this.deleteAllStatement = new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInfo";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the one non-text column type, the Boolean, is converted inline
   * rather than through a converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the row id of the inserted row; the insert runs inside a transaction that commits only
   * if insertAndReturnId returns normally.
   */
  @Override
  public Long insert(final UserInfo userInfo) {
    // Throws if called from inside a transaction opened by a suspending block, where this blocking
    // call could deadlock.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final Long _result = this.insertionAdapter.insertAndReturnId(userInfo);
      // Marking success before endTransaction is what makes the write commit; if an exception
      // skips this line, endTransaction rolls the insert back.
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, even on an exception, so the database is never left with an
      // open transaction.
      this.database.endTransaction();
    }
  }

  /**
   * Updates the stored row that matches userInfo's userId; the affected-row count from handle is
   * not returned, so a missing row is silent.
   */
  @Override
  public void update(final UserInfo userInfo) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle binds the object through updateAdapter's bind and runs the UPDATE once.
      this.updateAdapter.handle(userInfo);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Removes every row of UserInfo in one committed transaction, so observers of getAll and
   * getActiveUser are re-run afterwards.
   */
  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // no other caller reuses it in the middle of the delete.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Release follows endTransaction so the statement returns to the shared slot only once it is
      // no longer in use, even if the delete threw.
      this.deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns the first row whose username and password both equal the arguments, or null when none
   * does; extra matching rows are ignored.
   */
  @Override
  public UserInfo getUser(final String username, final String password) {
    final String _sql = "SELECT * from UserInfo WHERE username =? AND password =?";
    // Acquires a pooled query sized for two arguments; it must be released in the finally block
    // below or it is never returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and since username = NULL is never true in SQL, passing null for
    // either value always yields null.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    // Same guard as in the write methods: this query blocks, so it must not run inside a
    // suspending transaction.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the rows are read; a missing column
      // throws here rather than returning a partly filled object.
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dise_code");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      final UserInfo _result;
      // moveToFirst is false on an empty result, which leads to the null return below; otherwise
      // only this first row is read.
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _result.setUsername(null);
        } else {
          _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _result.setPassword(null);
        } else {
          _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
        }
        // Reverses the bind mapping: NULL stays null, 0 becomes false and any other integer
        // becomes true, so a stored 2 reads as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLoggedIn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
        }
        if (_tmp == null) {
          _result.setLoggedIn(null);
        } else {
          _result.setLoggedIn(_tmp != 0);
        }
        // getLong reads a NULL userId as 0 rather than throwing, and roleId below behaves the same
        // way through getInt.
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _result.setAccessToken(null);
        } else {
          _result.setAccessToken(_cursor.getString(_cursorIndexOfAccessToken));
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _result.setDisplayName(null);
        } else {
          _result.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
        }
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _result.setDise_code(null);
        } else {
          _result.setDise_code(_cursor.getString(_cursorIndexOfDiseCode));
        }
        if (_cursor.isNull(_cursorIndexOfRoleName)) {
          _result.setRoleName(null);
        } else {
          _result.setRoleName(_cursor.getString(_cursorIndexOfRoleName));
        }
        _result.setRoleId(_cursor.getInt(_cursorIndexOfRoleId));
        if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
          _result.setLastLoginTime(null);
        } else {
          _result.setLastLoginTime(_cursor.getString(_cursorIndexOfLastLoginTime));
        }
      } else {
        // No match is reported as null, not as an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released so the pooled object is never reused
      // while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose userId differs from the argument, for example all rows except userId 7
   * when passed 7.
   */
  @Override
  public List<UserInfo> getNonUser(final Long userId) {
    final String _sql = "SELECT * from UserInfo WHERE userId!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and userId != NULL is never true in SQL, so null returns an empty
    // list rather than all rows.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dise_code");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
      // The initial capacity comes from the row count, so the list needs no resizing while rows
      // are added.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once and an empty result
      // leaves the list empty rather than null.
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _item.setUsername(null);
        } else {
          _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _item.setPassword(null);
        } else {
          _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfLoggedIn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
        }
        if (_tmp == null) {
          _item.setLoggedIn(null);
        } else {
          _item.setLoggedIn(_tmp != 0);
        }
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _item.setAccessToken(null);
        } else {
          _item.setAccessToken(_cursor.getString(_cursorIndexOfAccessToken));
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _item.setDisplayName(null);
        } else {
          _item.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
        }
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _item.setDise_code(null);
        } else {
          _item.setDise_code(_cursor.getString(_cursorIndexOfDiseCode));
        }
        if (_cursor.isNull(_cursorIndexOfRoleName)) {
          _item.setRoleName(null);
        } else {
          _item.setRoleName(_cursor.getString(_cursorIndexOfRoleName));
        }
        _item.setRoleId(_cursor.getInt(_cursorIndexOfRoleId));
        if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
          _item.setLastLoginTime(null);
        } else {
          _item.setLastLoginTime(_cursor.getString(_cursorIndexOfLastLoginTime));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding the first row whose isLoggedIn equals the argument, or null when none
   * does, and refreshes it after writes to UserInfo.
   */
  @Override
  public LiveData<UserInfo> getActiveUser(final Boolean isLoggedIn) {
    // The comparison is on the stored integer, so true matches only rows holding 1 even though
    // reads treat any nonzero as true.
    final String _sql = "SELECT * from UserInfo WHERE isLoggedIn=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // Encodes the argument as at insert time (true to 1, false to 0); null binds NULL, which
    // matches no row, so the LiveData then holds null.
    if (isLoggedIn == null) {
      _tmp = null;
    } else {
      _tmp = isLoggedIn ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The tracker re-runs call() whenever UserInfo is written while the LiveData is observed, and
    // false means each run is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"UserInfo"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        // The same bound statement is reused on every re-run, so its arguments stay as bound when
        // getActiveUser was called.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dise_code");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
          final UserInfo _result;
          // As in getUser, only the first matching row is read; if several rows are logged in,
          // which one comes first depends on SQLite's row order.
          if(_cursor.moveToFirst()) {
            _result = new UserInfo();
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _result.setUsername(null);
            } else {
              _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
            }
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _result.setPassword(null);
            } else {
              _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
            }
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLoggedIn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLoggedIn);
            }
            if (_tmp_1 == null) {
              _result.setLoggedIn(null);
            } else {
              _result.setLoggedIn(_tmp_1 != 0);
            }
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _result.setAccessToken(null);
            } else {
              _result.setAccessToken(_cursor.getString(_cursorIndexOfAccessToken));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _result.setDisplayName(null);
            } else {
              _result.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
            }
            if (_cursor.isNull(_cursorIndexOfDiseCode)) {
              _result.setDise_code(null);
            } else {
              _result.setDise_code(_cursor.getString(_cursorIndexOfDiseCode));
            }
            if (_cursor.isNull(_cursorIndexOfRoleName)) {
              _result.setRoleName(null);
            } else {
              _result.setRoleName(_cursor.getString(_cursorIndexOfRoleName));
            }
            _result.setRoleId(_cursor.getInt(_cursorIndexOfRoleId));
            if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
              _result.setLastLoginTime(null);
            } else {
              _result.setLastLoginTime(_cursor.getString(_cursorIndexOfLastLoginTime));
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired because later
          // invalidations run call() again with it.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage collected, which
      // follows from call() needing the statement on every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData with every row of UserInfo, re-queried after each committed write to the
   * table while it is observed.
   */
  @Override
  public LiveData<List<UserInfo>> getAll() {
    final String _sql = "SELECT * from UserInfo";
    // Zero arguments are needed because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"UserInfo"}, false, new Callable<List<UserInfo>>() {
      @Override
      public List<UserInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dise_code");
          final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
          final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginTime");
          // Each run builds a new list, so observers receive a fresh list after every change
          // rather than the same list edited in place.
          final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserInfo _item;
            _item = new UserInfo();
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _item.setUsername(null);
            } else {
              _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
            }
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _item.setPassword(null);
            } else {
              _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLoggedIn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLoggedIn);
            }
            if (_tmp == null) {
              _item.setLoggedIn(null);
            } else {
              _item.setLoggedIn(_tmp != 0);
            }
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _item.setAccessToken(null);
            } else {
              _item.setAccessToken(_cursor.getString(_cursorIndexOfAccessToken));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _item.setDisplayName(null);
            } else {
              _item.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
            }
            if (_cursor.isNull(_cursorIndexOfDiseCode)) {
              _item.setDise_code(null);
            } else {
              _item.setDise_code(_cursor.getString(_cursorIndexOfDiseCode));
            }
            if (_cursor.isNull(_cursorIndexOfRoleName)) {
              _item.setRoleName(null);
            } else {
              _item.setRoleName(_cursor.getString(_cursorIndexOfRoleName));
            }
            _item.setRoleId(_cursor.getInt(_cursorIndexOfRoleId));
            if (_cursor.isNull(_cursorIndexOfLastLoginTime)) {
              _item.setLastLoginTime(null);
            } else {
              _item.setLastLoginTime(_cursor.getString(_cursorIndexOfLastLoginTime));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement when the Callable is collected, as in getActiveUser, since
      // every re-run of call() reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
