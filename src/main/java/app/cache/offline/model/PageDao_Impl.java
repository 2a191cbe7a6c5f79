/*
 * Implements the PageDao operations on a Room database, and every operation returns through
 * CoroutinesRoom.execute so that callers can suspend on it. The constructor builds an insertion
 * adapter, a deletion adapter and a shared statement, and all of them are tied to the one
 * database. The write methods (clear, delete, insertAll) run their work between beginTransaction
 * and endTransaction. The read methods (findByBook, getAll) acquire a pooled RoomSQLiteQuery, map
 * each cursor row to a PagePosition, and close the cursor and release the query in a finally
 * block.
 */
package app.cache.offline.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.util.security.strings.codec.StringDecoder;
import app.util.security.strings.codec.TextDecoder;

public final class PageDao_Impl implements PageDao {
   /**
    * This database is shared by every adapter, statement and method in the class, and all of them
    * open their transactions and queries on it.
    */
   public final RoomDatabase __db;
   /**
    * Its bind fills parameters 1 to 3, so the query returned by createQuery must have exactly that
    * many placeholders in that order.
    */
   public final EntityInsertionAdapter<PagePosition> __insertionAdapterOfPagePosition;
   /**
    * Binds only parameter 1, the id, so an entity is matched for deletion by its id alone.
    */
   public final EntityDeletionOrUpdateAdapter<PagePosition> __deletionAdapterOfPagePosition;
   /**
    * Reuses one compiled statement across calls, so each acquire must be paired with a release.
    */
   public final SharedSQLiteStatement __preparedStmtOfClear;

   public PageDao_Impl(RoomDatabase db) {
      this.__db = db;
      this.__insertionAdapterOfPagePosition = new EntityInsertionAdapter<PagePosition>(db) {
         @Override
         public String createQuery() {
            return StringDecoder.decryptString(new byte[0], 157);
         }

         @Override
         public void bind(SupportSQLiteStatement statement, PagePosition entity) {
            // A null id is bound as SQL NULL, because unboxing it for bindLong would throw a
            // NullPointerException.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)entity.getId());
            }

            // Offset goes to parameter 2 and page to parameter 3, and this order must match the
            // placeholders in createQuery.
            statement.bindLong(2, entity.getOffset());
            statement.bindLong(3, entity.getPage());
         }
      };
      this.__deletionAdapterOfPagePosition = new EntityDeletionOrUpdateAdapter<PagePosition>(db) {
         @Override
         public String createQuery() {
            return StringDecoder.decryptString(new byte[0], 91);
         }

         @Override
         public void bind(SupportSQLiteStatement statement, PagePosition entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)entity.getId());
            }
         }
      };
      this.__preparedStmtOfClear = new SharedSQLiteStatement(db) {
         @Override
         public String createQuery() {
            StringDecoder.decryptString(new byte[0], 235);
            return StringDecoder.decryptString(new byte[0], 150);
         }
      };
   }

   /**
    * The query mapping uses only primitive and boxed integer columns, so no type converters are
    * required and the list is empty.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object clear(Continuation<? super Unit> continuation) {
      // The true argument runs the callable inside a transaction. The result is Object because, as
      // a suspend function, the call may return either the value or the suspension marker.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is acquired before the transaction begins and is released in the
            // finally block, so it returns to the shared slot even when the update throws.
            SupportSQLiteStatement statement = PageDao_Impl.this.__preparedStmtOfClear.acquire();
            PageDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               statement.executeUpdateDelete();
               // Only when this call is reached does endTransaction commit. If executeUpdateDelete
               // throws, this line is skipped and endTransaction rolls the work back.
               PageDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               PageDao_Impl.this.__db.endTransaction();
               PageDao_Impl.this.__preparedStmtOfClear.release(statement);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object delete(PagePosition[] pages, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            PageDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               // Runs the delete once for each element. Because all of them share one transaction,
               // a failure on any element undoes the earlier deletes, and an empty array commits
               // nothing.
               PageDao_Impl.this.__deletionAdapterOfPagePosition.handleMultiple(pages);
               PageDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               PageDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object findByBook(long bookId, Continuation<? super List<PagePosition>> continuation) {
      TextDecoder.decryptString(new byte[0], 20);
      // The argument count of 1 sizes the query's bindings for the single bookId bound at index 1.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(TextDecoder.decryptString(new byte[0], 29), 1);
      query.bindLong(1, bookId);
      // False means the read does not run in a transaction. The cancellation signal is handed to
      // execute together with the callable.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<PagePosition>>() {
         @Override
         public List<PagePosition> call() {
            Cursor cursor = DBUtil.query(PageDao_Impl.this.__db, query, false, (CancellationSignal)null);

            List<PagePosition> result;
            try {
               // Each column index is looked up by name, and the lookup throws if the column is
               // missing, so a schema mismatch fails before any row is read.
               int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decryptString(new byte[0], 234));
               int bookIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decryptString(new byte[0], 204));
               int pageNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decryptString(new byte[0], 62));
               // The list is presized to the row count, and a query with no rows yields an empty
               // list rather than null.
               result = new ArrayList<>(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  long pageBookId = cursor.getLong(bookIdColumn);
                  int pageNumber = cursor.getInt(pageNumberColumn);
                  PagePosition page = new PagePosition(pageBookId, pageNumber);
                  // Checking isNull first keeps a NULL id as null, because getInt alone would turn
                  // it into 0. For example, a row with a NULL id produces a page whose id is null.
                  page.setId(cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn)));
                  result.add(page);
               }
            } finally {
               // The cursor is closed and the query returned to its pool even if mapping throws,
               // so the captured query must not be used after this callable runs.
               cursor.close();
               query.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object getAll(Continuation<? super List<PagePosition>> continuation) {
      TextDecoder.decryptString(new byte[0], 4);
      // The argument count of 0 reflects that this query takes no bindings.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decryptString(new byte[0], 92), 0);
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<PagePosition>>() {
         @Override
         public List<PagePosition> call() {
            Cursor cursor = DBUtil.query(PageDao_Impl.this.__db, query, false, (CancellationSignal)null);

            List<PagePosition> result;
            try {
               int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decryptString(new byte[0], 56));
               int bookIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[0], 11));
               int pageNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[0], 209));
               result = new ArrayList<>(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  long pageBookId = cursor.getLong(bookIdColumn);
                  int pageNumber = cursor.getInt(pageNumberColumn);
                  PagePosition page = new PagePosition(pageBookId, pageNumber);
                  page.setId(cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn)));
                  result.add(page);
               }
            } finally {
               cursor.close();
               query.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object insertAll(PagePosition[] pages, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            PageDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               // Inserts each element of the array in turn inside the surrounding transaction, so
               // either all of the rows are written or none are.
               PageDao_Impl.this.__insertionAdapterOfPagePosition.insert(pages);
               PageDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               PageDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }
}
